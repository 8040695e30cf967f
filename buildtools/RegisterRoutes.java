// Build step (process-classes): does what ARouter's arouter-register Gradle plugin does, since under Robolectric there
// is no dex for LogisticsCenter to scan. Rewrites LogisticsCenter.loadRouterMap() in the given classes folder to
// "registerByPlugin = false; register(<class>); ..." for every compiled route root, provider group and interceptor group.
// Usage: java -cp asm.jar buildtools/RegisterRoutes.java target/classes
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class RegisterRoutes {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final String TEMPLATE = "com/alibaba/android/arouter/facade/template/";
    /**
     * Only classes that declare one of these three interfaces directly are registered, because
     * getInterfaces lists just the declared ones. A class that gets one through a superclass is
     * skipped, and IRouteGroup classes are left to the roots that point at them.
     */
    static final Set<String> REGISTERED = Set.of(TEMPLATE + "IRouteRoot", TEMPLATE + "IProviderGroup", TEMPLATE + "IInterceptorGroup");

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        Path center = classes.resolve(CENTER + ".class");
        // Fails the build when the folder lacks LogisticsCenter, instead of going on with nothing
        // to rewrite.
        if (!Files.exists(center)) throw new IllegalStateException("No " + center);
        List<String> names = new ArrayList<>();
        Path routes = classes.resolve("com/alibaba/android/arouter/routes");
        // With no routes folder, names stays empty and loadRouterMap is still rewritten, so the
        // new body only clears registerByPlugin.
        if (Files.isDirectory(routes)) {
            try (Stream<Path> files = Files.list(routes)) {
                // Sorting fixes the register order by path, so repeated builds write the same
                // bytecode.
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class")).sorted()::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(f));
                    if (Arrays.stream(reader.getInterfaces()).anyMatch(REGISTERED::contains)) {
                        // The internal name becomes a dotted name, e.g.
                        // com/alibaba/android/arouter/routes/ARouter$$Root$$main becomes
                        // com.alibaba.android.arouter.routes.ARouter$$Root$$main.
                        names.add(reader.getClassName().replace('/', '.'));
                    }
                }
            }
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        // COMPUTE_MAXS recomputes stack and locals, so visitMaxs(0, 0) is enough; the new body has
        // no branches, so it needs no stack map frames.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        // A one-element array, because the anonymous visitor can only set state through an
        // effectively final local.
        boolean[] found = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                found[0] = true;
                mv.visitCode();
                // Pushing 0 and storing it with PUTSTATIC sets the static boolean registerByPlugin
                // to false before any register call.
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String n : names) {
                    mv.visitLdcInsn(n);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                // Returning null sends the old body's instructions nowhere, so only the
                // instructions written above reach the writer.
                return null; // the original body is dropped
            }
        }, 0);
        // Checked after accept, because visitMethod runs inside that call.
        if (!found[0]) throw new IllegalStateException("LogisticsCenter has no loadRouterMap()");
        Files.write(center, writer.toByteArray());
        System.out.println("RegisterRoutes: LogisticsCenter.loadRouterMap registers " + names);
    }
}

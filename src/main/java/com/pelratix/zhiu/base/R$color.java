/*
 * Holds integer identifiers for a named color palette and a few purpose-named colors used by the
 * loading view and the ripple background. Every constant is a plain int, so a wrong but
 * valid-looking value fails only when the lookup resolves it, not at compile time. The values rise
 * in the same order as the alphabetical names. The private constructor keeps the class a pure
 * constant holder that is never instantiated.
 */
package com.pelratix.zhiu.base;

public final class R$color {

    public static final int aliceblue = 2131099675;
    public static final int antiquewhite = 2131099678;
    public static final int aqua = 2131099679;
    public static final int aquamarine = 2131099680;
    public static final int azure = 2131099681;
    public static final int beige = 2131099686;
    public static final int bisque = 2131099688;
    /**
     * This black has the same value as com.pelratix.zhiu.R$color.black, so both constants point to
     * the same entry, and changing one identifier without the other would split them.
     */
    public static final int black = 2131099689;
    public static final int blanchedalmond = 2131099691;
    public static final int blue = 2131099692;
    public static final int blueviolet = 2131099693;
    public static final int brown = 2131099701;
    public static final int burlywood = 2131099708;
    public static final int cadetblue = 2131099711;
    public static final int chartreuse = 2131099716;
    public static final int chocolate = 2131099752;

    /**
     * color_loading_bg and color_loading_text are separate identifiers, so the loading view's
     * background and text colors can be changed apart from the palette names around them.
     */
    public static final int color_loading_bg = 2131099881;

    public static final int color_loading_text = 2131099882;

    /**
     * color_ripple sits apart from the palette names and is looked up by its own identifier.
     */
    public static final int color_ripple = 2131099888;
    public static final int coral = 2131099922;
    public static final int cornflowerblue = 2131099950;
    public static final int cornsilk = 2131099951;
    public static final int crimson = 2131099952;
    public static final int cyan = 2131099956;
    public static final int darkblue = 2131099957;
    public static final int darkcyan = 2131099958;
    public static final int darkgoldenrod = 2131099959;
    /**
     * darkgray and darkgrey carry different identifiers, so they are separate entries, and
     * switching between the spellings in caller code changes which entry is referenced. The same
     * holds for dimgray/dimgrey, gray/grey, lightgray/lightgrey, lightslategray/lightslategrey and
     * slategray/slategrey.
     */
    public static final int darkgray = 2131099960;
    public static final int darkgreen = 2131099961;
    public static final int darkgrey = 2131099962;
    public static final int darkkhaki = 2131099963;
    public static final int darkmagenta = 2131099964;
    public static final int darkolivegreen = 2131099965;
    public static final int darkorange = 2131099966;
    public static final int darkorchid = 2131099967;
    public static final int darkred = 2131099968;
    public static final int darksalmon = 2131099969;
    public static final int darkseagreen = 2131099970;
    public static final int darkslateblue = 2131099971;
    public static final int darkslategray = 2131099972;
    public static final int darkslategrey = 2131099973;
    public static final int darkturquoise = 2131099974;
    public static final int darkviolet = 2131099975;
    public static final int deeppink = 2131099976;
    public static final int deepskyblue = 2131099977;
    public static final int dimgray = 2131100021;
    public static final int dimgrey = 2131100022;
    public static final int dodgerblue = 2131100023;
    public static final int firebrick = 2131100037;
    public static final int floralwhite = 2131100038;
    public static final int forestgreen = 2131100042;
    public static final int fuchsia = 2131100043;
    public static final int gainsboro = 2131100044;
    public static final int ghostwhite = 2131100045;
    public static final int gold = 2131100047;
    public static final int goldenrod = 2131100048;
    public static final int gray = 2131100049;
    public static final int green = 2131100052;
    public static final int greenyellow = 2131100053;
    public static final int grey = 2131100054;
    public static final int honeydew = 2131100057;
    public static final int hotpink = 2131100058;
    public static final int indianred = 2131100059;
    public static final int indigo = 2131100060;
    public static final int ivory = 2131100062;
    public static final int khaki = 2131100064;
    public static final int lavender = 2131100065;
    public static final int lavenderblush = 2131100066;
    public static final int lawngreen = 2131100067;
    public static final int lemonchiffon = 2131100090;
    public static final int lightblue = 2131100093;
    public static final int lightcoral = 2131100094;
    public static final int lightcyan = 2131100095;
    public static final int lightgoldenrodyellow = 2131100096;
    public static final int lightgray = 2131100097;
    public static final int lightgreen = 2131100098;
    public static final int lightgrey = 2131100099;
    public static final int lightpink = 2131100100;
    public static final int lightsalmon = 2131100101;
    public static final int lightseagreen = 2131100102;
    public static final int lightskyblue = 2131100103;
    public static final int lightslategray = 2131100104;
    public static final int lightslategrey = 2131100105;
    public static final int lightsteelblue = 2131100106;
    public static final int lightyellow = 2131100107;
    public static final int lime = 2131100108;
    public static final int limegreen = 2131100109;
    public static final int linen = 2131100111;
    public static final int magenta = 2131100448;
    public static final int maroon = 2131100449;
    public static final int mediumaquamarine = 2131100580;
    public static final int mediumblue = 2131100581;
    public static final int mediumorchid = 2131100582;
    public static final int mediumpurple = 2131100583;
    public static final int mediumseagreen = 2131100584;
    public static final int mediumslateblue = 2131100585;
    public static final int mediumspringgreen = 2131100586;
    public static final int mediumturquoise = 2131100587;
    public static final int mediumvioletred = 2131100588;
    public static final int midnightblue = 2131100589;
    public static final int mintcream = 2131100590;
    public static final int mistyrose = 2131100591;
    public static final int moccasin = 2131100592;
    public static final int navajowhite = 2131100648;
    public static final int navy = 2131100650;
    public static final int oldlace = 2131100654;
    public static final int olive = 2131100655;
    public static final int olivedrab = 2131100656;
    public static final int orange = 2131100657;
    public static final int orangered = 2131100658;
    public static final int orchid = 2131100659;
    public static final int palegoldenrod = 2131100661;
    public static final int palegreen = 2131100662;
    public static final int paleturquoise = 2131100663;
    public static final int palevioletred = 2131100664;
    public static final int papayawhip = 2131100665;
    public static final int peachpuff = 2131100666;
    public static final int peru = 2131100667;
    public static final int pink = 2131100668;
    public static final int plum = 2131100669;
    public static final int powderblue = 2131100670;
    public static final int purple = 2131100722;
    public static final int red = 2131100728;
    public static final int rosybrown = 2131100737;
    public static final int royalblue = 2131100738;
    public static final int saddlebrown = 2131100739;
    public static final int salmon = 2131100740;
    public static final int sandybrown = 2131100741;
    public static final int seagreen = 2131100742;
    public static final int seashell = 2131100743;
    public static final int sienna = 2131100750;
    public static final int silver = 2131100751;
    public static final int skyblue = 2131100752;
    public static final int slateblue = 2131100753;
    public static final int slategray = 2131100754;
    public static final int slategrey = 2131100755;
    public static final int snow = 2131100758;
    public static final int springgreen = 2131100760;
    public static final int steelblue = 2131100762;
    public static final int tan = 2131100770;
    public static final int teal = 2131100771;
    public static final int thistle = 2131100779;
    public static final int tomato = 2131100780;
    /**
     * translucent is one of the few names here that is not a plain color word, and it is
     * referenced like any other constant.
     */
    public static final int translucent = 2131100783;
    public static final int turquoise = 2131100794;
    public static final int violet = 2131100823;
    public static final int wheat = 2131100826;
    /**
     * white here and color_white in com.pelratix.zhiu.R$color have different values, so they are
     * distinct entries.
     */
    public static final int white = 2131100827;
    public static final int whitesmoke = 2131100828;
    public static final int yellow = 2131100829;

    private R$color() {
    }
}

/*
 * Holds one named attribute value whose type code (900 to 906) decides which of the int, float,
 * String or boolean fields is live. Values arrive through typed constructors, through setValue for
 * boxed objects, or by copying another instance; toString then reads the field that matches the
 * type. Fields not set keep their defaults, so intValue starts as Integer.MIN_VALUE and floatValue
 * as NaN unless set or copied.
 */
package app.attributes;

public class CustomAttribute {
    public boolean booleanValue;
    public int intValue;
    public String name;
    public int type;
    public float floatValue = Float.NaN;
    public String stringValue = null;

    public CustomAttribute(CustomAttribute source) {
        this.intValue = Integer.MIN_VALUE;
        this.name = source.name;
        this.type = source.type;
        this.intValue = source.intValue;
        this.floatValue = source.floatValue;
        this.stringValue = source.stringValue;
        this.booleanValue = source.booleanValue;
    }

    /**
     * Pads the hex digits to at least eight and keeps the last eight, so 0xFF becomes "#000000ff"
     * and -1 becomes "#ffffffff".
     */
    public static String formatColor(int color) {
        String str = "00000000" + Integer.toHexString(color);
        return "#" + str.substring(str.length() - 8);
    }

    /**
     * Copies every value field, not only the live one, through the copy constructor.
     */
    public CustomAttribute copy() {
        return new CustomAttribute(this);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Unboxes according to type: 900, 902 and 906 expect Integer, 901 and 905 Float, 904 Boolean
     * and 903 String. A wrong box throws ClassCastException, a null for an unboxed type throws
     * NullPointerException, and unknown types are ignored.
     */
    public void setValue(Object value) {
        switch (this.type) {
            case 900:
            case 906:
                this.intValue = ((Integer) value).intValue();
                return;
            case 901:
                this.floatValue = ((Float) value).floatValue();
                return;
            case 902:
                this.intValue = ((Integer) value).intValue();
                return;
            case 903:
                this.stringValue = (String) value;
                return;
            case 904:
                this.booleanValue = ((Boolean) value).booleanValue();
                return;
            case 905:
                this.floatValue = ((Float) value).floatValue();
                return;
            default:
                return;
        }
    }

    @Override
    public String toString() {
        String str = this.name + ":";
        switch (this.type) {
            case 900:
                return str + this.intValue;
            case 901:
                return str + this.floatValue;
            case 902:
                // Type 902 prints intValue as an eight-digit hex colour through formatColor.
                return str + formatColor(this.intValue);
            case 903:
                return str + this.stringValue;
            case 904:
                return str + this.booleanValue;
            case 905:
                return str + this.floatValue;
            default:
                // Any type code without a case here, such as 906, prints "????".
                return str + "????";
        }
    }

    public CustomAttribute(String name, int type, String value) {
        this.intValue = Integer.MIN_VALUE;
        this.name = name;
        this.type = type;
        this.stringValue = value;
    }

    public CustomAttribute(String name, int type, int value) {
        this.intValue = Integer.MIN_VALUE;
        this.name = name;
        this.type = type;
        // Type 901 keeps the number as a float.
        if (type == 901) {
            this.floatValue = value;
        } else {
            this.intValue = value;
        }
    }

    public CustomAttribute(String name, int type, float value) {
        this.intValue = Integer.MIN_VALUE;
        this.name = name;
        this.type = type;
        this.floatValue = value;
    }

    public CustomAttribute(String name, int type, boolean value) {
        this.intValue = Integer.MIN_VALUE;
        this.name = name;
        this.type = type;
        this.booleanValue = value;
    }

    public CustomAttribute(String name, int type) {
        this.intValue = Integer.MIN_VALUE;
        this.name = name;
        this.type = type;
    }

    public CustomAttribute(String name, int type, Object value) {
        this.intValue = Integer.MIN_VALUE;
        this.name = name;
        this.type = type;
        setValue(value);
    }

    /**
     * Takes name and type from source but none of its values, then stores only the given value
     * through setValue.
     */
    public CustomAttribute(CustomAttribute source, Object value) {
        this.intValue = Integer.MIN_VALUE;
        this.name = source.name;
        this.type = source.type;
        setValue(value);
    }
}

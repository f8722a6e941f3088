/*
 * An immutable spinner entry: the drawable id and name that FormatAdapter shows, plus an int type
 * read through getType.
 */
package common;

public class FormatOption {
    private final int drawableId;
    private final String name;
    private final int type;

    public FormatOption(int drawableId, String name, int type) {
        this.drawableId = drawableId;
        this.name = name;
        this.type = type;
    }

    public int getDrawableId() {
        return this.drawableId;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }
}

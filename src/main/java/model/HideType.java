package model;

/** A region or group an anchor is hidden from: its name and whether the hiding is on. */
public class HideType {
    public String name;
    public boolean hidden;

    public HideType() {
    }

    public HideType(String name, boolean hidden) {
        this.name = name;
        this.hidden = hidden;
    }
}

package model;

/** Which anchor list to fetch. */
public enum AnchorType {
    featured,
    newest,
}

package model;

/** An anchor's availability as the anchor service reports it. */
public enum AnchorStatus {
    idle,
    busy,
    offline,
}

package model;

/** A user's jid and presence as the user service reports it. */
public class UserStatus {
    public String jid;
    public String status;

    public UserStatus() {
    }

    public UserStatus(String jid, String status) {
        this.jid = jid;
        this.status = status;
    }
}

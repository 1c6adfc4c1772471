package types;

/**
 * What a sign-in needs: the XMPP user name and password (the server's token), the XMPP domain and
 * the host and port that serve it.
 */
public class AccountDetails {

    public enum Type {
        Username,
        Anonymous,
        Custom,
    }

    public Type type;
    public String username;
    public String password;
    public String serviceName;
    public String host;
    public int port;

    public static AccountDetails username(String username, String password) {
        AccountDetails details = new AccountDetails();
        details.type = Type.Username;
        details.username = username;
        details.password = password;
        return details;
    }

    public boolean areValid() {
        return username != null && !username.isEmpty() && password != null && !password.isEmpty();
    }
}

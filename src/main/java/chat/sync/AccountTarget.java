/*
 * Lets AccountSyncFunction find an object by jid and set its superstar value.
 */
package chat.sync;

public interface AccountTarget {

    String getJid();

    void setSuperstar(int superstar);
}

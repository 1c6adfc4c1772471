/*
 * Keeps one shared XMPP connection reconnected and logged in by running a retry loop on a single
 * background thread. The connectivity receiver, registered when the singleton is built, and the
 * public forceDoReconnect and serviceDoReconnect calls all go through reconnect, which starts the
 * loop only when reconnection is enabled, a connection exists and no worker thread is alive. Each
 * turn waits a delay that grows with the attempt counter, then connects and logs in, notifying the
 * connection's listeners. On failure it asks XMPPManager to open a new connection with the same
 * credentials. The enableReconnect and done flags, set from outside, gate every stage.
 */
package co.weldania.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.config.ServiceConfig;

import app.event.Event;
import app.event.EventType;

import session.SessionManager;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.sasl.SASLError;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.sasl.packet.SaslStreamElements;
import org.jivesoftware.smack.util.Async;

public class XMPPReconnectionManager
{
	/**
	 * Returns true only when the context, the connectivity service and an active network all exist
	 * and that network is connected or connecting. A null at any step gives false.
	 */
	public static boolean checkConnectivity(Context cxt)
	{
		if (cxt == null)
			return false;
		ConnectivityManager conn = (ConnectivityManager)cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conn == null)
			return false;
		NetworkInfo info = conn.getActiveNetworkInfo();
		if (info != null)
			return info.isConnectedOrConnecting();
		return false;
	}
	
	/**
	 * Non-static so it can reset the enclosing manager's countdown and attempt counter, making a
	 * usable network restart backoff at the shortest delay.
	 */
	public class NetworkReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (!enableReconnect)
				return;
			ConnectivityManager conn = (ConnectivityManager)ServiceConfig.instance.contextRef.get().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = conn.getActiveNetworkInfo();
			if (info != null && info.isAvailable())
			{
				// With attempts at zero, the next timeDelay call returns randomBase again, and the
				// zeroed countdown ends any wait already in progress.
				remainingSeconds = 0;
				attempts = 0;
				reconnect();
			}
		}
	}
	
	/**
	 * Created when the class loads, so the constructor's receiver registration runs then and needs
	 * ServiceConfig.instance.contextRef to already hold a context.
	 */
	public static XMPPReconnectionManager 	instance 	= new XMPPReconnectionManager();
	/**
	 * Either 1 or 2, because nextInt(2) yields 0 or 1. It is fixed for the instance's life and
	 * scales every backoff delay.
	 */
	private final int 						randomBase 	= new Random().nextInt(2) + 1;
	private Thread 							reconnectionThread;
	/**
	 * Volatile because the receiver and public methods write it on other threads while the worker
	 * counts it down. Writing 0 ends the current wait early.
	 */
	private volatile int 					remainingSeconds = 0;
	private boolean 						showToast = false;
	private volatile int 					attempts = 0;
	/**
	 * Counts consecutive login attempts that did not return normally. It is cleared on a
	 * successful login and whenever setEnableReconnect is called, and must reach 2 before an
	 * invalid-credentials failure stops the loop.
	 */
	private int loginReconnectCount=0;
	private XMPPReconnectionManager.NetworkReceiver networkReceiver;
	/**
	 * Starts false, so nothing reconnects until setEnableReconnect(true) is called.
	 */
	private boolean enableReconnect = false;
	boolean done = false;

	private XMPPReconnectionManager()
	{
		configConnectionReceiver();
	}
	
	private void configConnectionReceiver()
	{
		if(networkReceiver == null)
			networkReceiver = new NetworkReceiver();
        ServiceConfig.instance.contextRef.get().registerReceiver(networkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	/**
	 * Keeps trying to reconnect and log in while reconnection is possible and
	 * the device has connectivity. Before each attempt it waits a number of
	 * seconds that grows with the number of failed attempts.
	 */
	private final Runnable reconnectionRunnable = new Thread() {
		/**
		 * Returns the number of seconds to wait before the next attempt.
		 */
		private int timeDelay() {
			// The counter is incremented before the choice, so the first call sees 1. With
			// randomBase 2, attempts 1–7 wait 2 s, attempts 8–13 wait 20 s, and attempt 14 onward
			// waits 180 s.
			attempts++;

			if (attempts>13) {
				return randomBase * 10 * 9;
			}
			else if (attempts>7) {
				return randomBase * 10;
			}
			else {
				return randomBase;
			}
		}

		@Override
		public void run() {
			while (isReconnectionPossible()) {
				// Without a network the thread ends instead of waiting; the connectivity receiver
				// restarts it once a network is available.
				if(!checkConnectivity(ServiceConfig.instance.contextRef.get())){
					return;
				}
				// Wait, one second at a time, until the next attempt is due.
				remainingSeconds = timeDelay();
				int delay = remainingSeconds;
				// Sleeping one second at a time lets other threads cut the wait short by zeroing
				// remainingSeconds, and lets the loop notice each second when reconnection is no
				// longer needed. An interrupt ends the wait and goes straight to the attempt.
				while (isReconnectionPossible() && remainingSeconds > 0) {
					try {
						Thread.sleep(1000);
						remainingSeconds--;
					}
					catch (InterruptedException e) {
                        e.toString();
						break;
					}
				}
				// The outer loop condition is checked again and is false as well, so the thread
				// ends.
				if (!isReconnectionPossible()) {
					continue;
				}

				AbstractXMPPConnection connection = XMPPManager.shared().getConnection();

				for (ConnectionListener listener : getConnectionListeners(connection)) {
					// Passing 0 tells each listener the attempt starts now.
					listener.reconnectingIn(0);
				}

				try {
					// Connects only when not already connected, so a connected but unauthenticated
					// connection goes straight to login.
					if (isConnectionPossible()) {
						try {
							connection.connect();
						} catch (SmackException.AlreadyConnectedException e) {
                            e.toString();
						}
					}
					if (!connection.isAuthenticated()) {
						// Incremented before login and cleared only if login returns, so an
						// exception leaves it counting consecutive failures.
						loginReconnectCount++;
						connection.login();
						loginReconnectCount =0;
					}
					// A successful pass resets backoff. The outer loop then ends, because a
					// connected and authenticated connection makes isReconnectionPossible false.
					attempts = 0;
				} catch(SmackException.AlreadyLoggedInException e){
                    e.toString();
				}
				catch (Exception e) {
                    e.toString();
					// Only these types are reported to listeners as a failed reconnection; any
					// exception here still leads on to opening a new connection, unless the SASL
					// check below returns first.
					if (e instanceof SmackException
							|| e instanceof IOException
							|| e instanceof XMPPException
							|| e instanceof InterruptedException) {
						for (ConnectionListener listener : getConnectionListeners(connection)) {
							listener.reconnectionFailed(e);
						}
					}
					if (e instanceof SASLErrorException){
						SaslStreamElements.SASLFailure failure = ((SASLErrorException)e).getSASLFailure();
						// Stops only when the SASL failure is not_authorized, its text contains
						// that phrase, and at least two consecutive logins have failed. The event
						// goes out on the session's event source and the thread ends without
						// opening a new connection.
						if (failure!=null &&
								failure.getSASLError() ==  SASLError.not_authorized &&
								failure.toString().contains("Invalid username or password") &&
								loginReconnectCount >= 2){
							// Repeated authentication failure: report it and stop reconnecting
							SessionManager.shared().source().onNext(new Event(EventType.ReconnectNotAuthorized));
							return;
						}
					}
					// Reuses the old configuration's username, password and service domain. The
					// next loop turn reads whichever connection XMPPManager then returns.
					XMPPManager.shared().reconnectOpenNewConnection(
							connection.getConfiguration().getUsername().toString(),
							connection.getConfiguration().getPassword(),
							connection.getConfiguration().getXMPPServiceDomain().toString());
				}
			}
		}
	};

	/**
	 * Reads AbstractXMPPConnection's private connectionListeners field by reflection. If the
	 * connection is null or the field cannot be read, it returns an empty set, so callers' loops
	 * simply do nothing.
	 */
	private Set<ConnectionListener> getConnectionListeners(AbstractXMPPConnection connection) {
		Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<ConnectionListener>();
		if (connection != null) {
			try {
				Field field;
				field = AbstractXMPPConnection.class.getDeclaredField("connectionListeners");
				field.setAccessible(true);
				connectionListeners = (Set<ConnectionListener>) field.get(connection);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return connectionListeners;
	}

	/**
	 * Returns true if a new connection may be opened: there is a connection
	 * that is not connected, reconnection is enabled and not done.
	 *
	 * @return true if a connection attempt is possible.
	 */
	private boolean isConnectionPossible() {
		AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
		if (connection == null) {
			return false;
		}
		return !done && !connection.isConnected() && enableReconnect;
	}

	/**
	 * Returns true if reconnection is needed and allowed: there is a connection
	 * that is not connected or not authenticated, reconnection is enabled and not done.
	 *
	 * @return true if a reconnection attempt is possible.
	 */
	private boolean isReconnectionPossible() {
		AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
		if (connection == null) {
			return false;
		}
		// Called on every loop turn and every second of the wait, so setting done or clearing
		// enableReconnect makes the worker stop at its next check.
		return !done &&
				(!connection.isConnected() || !connection.isAuthenticated()) &&
				enableReconnect;
	}

	public static XMPPReconnectionManager share(){
		// Builds a new instance only if the public instance field was set to null, since it is
		// created eagerly.
		if(instance == null)
			instance = new XMPPReconnectionManager();
		return instance;
	}
	
	/**
	 * Function that is used to force do a reconnection right now.
	 */
	public void forceDoReconnect(){
		// Unlike serviceDoReconnect, this also resets attempts, so backoff restarts at the
		// shortest delay, and it sets showToast to true instead of false.
		remainingSeconds = 0;
		attempts = 0;
		showToast = true;
		reconnect();
	}
	
	public boolean isEnableReconnect() {
		return enableReconnect;
	}
	
	public boolean isShowToast() {
		return showToast;
	}
	
	/**
	 * Starts the reconnection thread unless one is already running.
	 */
	synchronized public void reconnect() {
		// Synchronized so two callers cannot both see no live thread and start two workers.
		if(!enableReconnect) return;
		XMPPConnection connection = XMPPManager.shared().getConnection();
		if(connection == null) return;
		if (reconnectionThread != null && reconnectionThread.isAlive()) {
			return;
		}
		// Async.go runs the runnable on a new thread whose name includes the connection's counter,
		// and keeps that thread so later calls can see it is alive.
		this.reconnectionThread = Async.go(reconnectionRunnable, "XMPP Reconnection Manager ("
						+ connection.getConnectionCounter() + ")");
	}
	
	public void serviceDoReconnect(){
		remainingSeconds = 0;
		showToast = false;
		reconnect();
	}
	
	public void setDone(boolean done) {
		this.done = done;
	}

	public void setEnableReconnect(boolean enableReconnect) {
		this.enableReconnect = enableReconnect;
		// Changing the flag in either direction clears the failed-login count.
		loginReconnectCount=0;
	}
	
	public void setShowToast(boolean showToast) {
		this.showToast = showToast;
	}
}

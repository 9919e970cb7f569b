/*
 * Adapts system broadcasts to four kinds of target: the constructor overload fixes kind, and
 * onReceive casts target back and updates it. Kind 0 sets a field on m_2, kind 1 forwards each
 * broadcast to ScheduledTask, kind 2 turns the active connection into a small network code for
 * SignalMonitor, and kind 3 tracks screen lock state on ScreenStateMonitor. Which actions arrive
 * depends on the IntentFilter used at registration.
 */
package app.ads2;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.ads.BuildInfo;
import app.ads.PhoneSignalListener;
import app.ads.ScheduledTask;
import app.ads.ScreenStateMonitor;
import app.ads.SignalMonitor;

import com.google.android.gms.ads.internal.util.m_2;

import java.util.Objects;

public final class SystemEventReceiver extends BroadcastReceiver {

	/**
	 * Branch selector from 0 to 3, set only by the constructor overloads; kind 3 runs in the
	 * default branch.
	 */
	public final int kind;

	public final Object target;

	public SystemEventReceiver(m_2 target) {
		this.kind = 0;
		this.target = target;
	}

	public SystemEventReceiver(ScheduledTask target) {
		this.kind = 1;
		this.target = target;
	}

	public SystemEventReceiver(SignalMonitor target) {
		this.kind = 2;
		this.target = target;
	}

	public SystemEventReceiver(ScreenStateMonitor target) {
		this.kind = 3;
		this.target = target;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		switch (kind) {
			case 0: {
				// Kind 0 sets c true on USER_PRESENT and false on SCREEN_OFF; any other action
				// leaves it unchanged.
				if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
					((m_2) target).c = true;
				} else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
					((m_2) target).c = false;
				}
				break;
			}



			case 1: {
				// Kind 1 ignores the intent's action and always passes 3 to onEvent.
				int eventCount = ScheduledTask.eventCount;
				((ScheduledTask) target).onEvent(3);
				break;
			}



			case 2: {
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
				int networkType = 0;
				NetworkInfo networkInfo = null;
				// Code 0 stays when there is no ConnectivityManager or reading the active network
				// throws SecurityException; a null or unconnected network gives 1.
				boolean readable = connectivityManager != null;
				if (readable) {
					try {
						networkInfo = connectivityManager.getActiveNetworkInfo();
					} catch (SecurityException e) {
						readable = false;
					}
				}
				if (readable) {
					if (networkInfo == null || !networkInfo.isConnected()) {
						networkType = 1;
					} else {
						// Types 0, 4 and 5 are resolved by subtype; type 1 gives 2, type 6 gives
						// 5, type 9 gives 7, and any other type gives 8.
						switch (networkInfo.getType()) {
							case 0:
							case 4:
							case 5:
								// Subtypes 1 and 2 give 3, the listed middle range gives 4, 13
								// gives 5, 18 gives 2, 20 gives 9 from SDK 29 and 0 before it, and
								// unknown subtypes give 6; for example, type 0 with subtype 13
								// yields 5.
								switch (networkInfo.getSubtype()) {
									case 1:
									case 2:
										networkType = 3;
										break;
									case 3:
									case 4:
									case 5:
									case 6:
									case 7:
									case 8:
									case 9:
									case 10:
									case 11:
									case 12:
									case 14:
									case 15:
									case 17:
										networkType = 4;
										break;
									case 13:
										networkType = 5;
										break;
									case 18:
										networkType = 2;
										break;
									case 20:
										networkType = BuildInfo.SDK_INT >= 29 ? 9 : 0;
										break;
									default:
										networkType = 6;
										break;
								}
								break;
							case 1:
								networkType = 2;
								break;
							case 6:
								networkType = 5;
								break;
							case 9:
								networkType = 7;
								break;
							default:
								networkType = 8;
								break;
						}
					}
				}
				int sdkInt = BuildInfo.SDK_INT;
				// reportedType starts at 5 so that, on SDK 29 and up, a code of 5 is still
				// reported if the listener path fails; a successful registration there returns
				// without notifying.
				int reportedType = 5;
				if (sdkInt >= 29 && networkType == 5) {
					TelephonyManager telephonyManager = null;
					boolean obtained = true;
					try {
						telephonyManager = (TelephonyManager) context.getSystemService("phone");
					} catch (RuntimeException e) {
						obtained = false;
					}
					if (obtained) {
						Objects.requireNonNull(telephonyManager);
						try {
							// register and unregister at once so the listener receives the current state
							PhoneSignalListener listener = new PhoneSignalListener((SignalMonitor) target);
							if (sdkInt < 31) {
								telephonyManager.listen(listener, 1);
							} else {
								telephonyManager.listen(listener, 1048576);
							}
							telephonyManager.listen(listener, 0);
							return;
						} catch (RuntimeException e) {
							// fall through and report the type directly
						}
					}
				} else {
					reportedType = networkType;
				}
				SignalMonitor.notifyNetworkType((SignalMonitor) target, reportedType);
				break;
			}



			// Kind 3: SCREEN_OFF marks locked and USER_PRESENT unlocks, while SCREEN_ON unlocks
			// only when the keyguard is not restricting input, so waking to a lock screen keeps
			// the locked state; a null intent is ignored.
			default:
				if (intent != null) {
					if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
						ScreenStateMonitor.setLocked(((ScreenStateMonitor) target), true);
					} else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
						ScreenStateMonitor.setLocked(((ScreenStateMonitor) target), false);
					} else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
						KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
						if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
							ScreenStateMonitor.setLocked(((ScreenStateMonitor) target), false);
						}
					}
				}
		}
	}
}

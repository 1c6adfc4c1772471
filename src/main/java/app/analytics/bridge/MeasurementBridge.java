/*
 * Adapts a zzee object to the zzhx interface: each override makes one call on the delegate and
 * returns its result unchanged, adding no checks, caching or state of its own. The delegate's
 * method names differ from the interface's, so each method is paired with its delegate call by
 * hand, not by matching names.
 */
package app.analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhx;

import java.util.List;
import java.util.Map;

// Forwards every call to the wrapped measurement instance.
public final class MeasurementBridge implements zzhx {
    /**
     * Set once in the constructor; a null passed in is stored as is and fails only when a method
     * is first called.
     */
    public final zzee delegate;

    public MeasurementBridge(zzee measurement) {
        delegate = measurement;
    }

    @Override
    public final int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    /**
     * The argument passes through unchanged, but interface zzg maps to delegate zzh, one place
     * where the two naming schemes diverge.
     */
    @Override
    public final Object zzg(int i) {
        return delegate.zzh(i);
    }

    @Override
    public final String zzh() {
        return delegate.zzl();
    }

    @Override
    public final String zzi() {
        return delegate.zzm();
    }

    @Override
    public final String zzj() {
        return delegate.zzn();
    }

    @Override
    public final String zzk() {
        return delegate.zzo();
    }

    @Override
    public final List zzm(String origin, String name) {
        return delegate.zzp(origin, name);
    }

    @Override
    public final Map zzo(String origin, String name, boolean flag) {
        return delegate.zzq(origin, name, flag);
    }

    @Override
    public final void zzp(String name) {
        delegate.zzu(name);
    }

    @Override
    public final void zzq(String origin, String name, Bundle bundle) {
        delegate.zzv(origin, name, bundle);
    }

    @Override
    public final void zzr(String name) {
        delegate.zzw(name);
    }

    @Override
    public final void zzs(String origin, String name, Bundle bundle) {
        delegate.zzy(origin, name, bundle);
    }

    @Override
    public final void zzt(String origin, String name, Bundle bundle, long timestamp) {
        delegate.zzz(origin, name, bundle, timestamp);
    }

    /**
     * zzu and zzx take the same zzgs type but go to different delegate methods, zzB and zzO;
     * swapping them would route the listener to the other call.
     */
    @Override
    public final void zzu(zzgs listener) {
        delegate.zzB(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzgr handler) {
        delegate.zzJ(handler);
    }

    @Override
    public final void zzx(zzgs listener) {
        delegate.zzO(listener);
    }
}

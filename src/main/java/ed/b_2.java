package ed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e1_2;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.model.WorkTypeConverters;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Hilt's DefaultViewModelFactories under its renamed name: A gives a fragment's factory, which
 * creates its Hilt view models and hands the others to the fragment's default factory. Under the
 * same name, Kotlin's collection functions: Q is listOf(element), R listOf(elements), e
 * arrayListOf(elements), S mutableListOf(elements), B lastIndex and b0 throwIndexOverflow; and
 * WorkManager's type converters: I reads a backoff policy, J a network type and K an out-of-quota
 * policy from their stored ints, e0 a Data's stored bytes.
 */
public final class b_2 {

    private b_2() {
    }

    /** WorkManager's Data.toByteArrayInternal, as the work spec's output is stored. */
    public static byte[] e0(androidx.work.Data data) {
        return androidx.work.Data.toByteArrayInternal(data);
    }

    public static e1_2 A(Fragment fragment, e1_2 delegateFactory) {
        return e1_2.wrap(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }

    public static List Q(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List R(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList e(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static ArrayList S(Object[] elements) {
        return (ArrayList) CollectionsKt.mutableListOf(elements);
    }

    public static int B(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void b0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static BackoffPolicy I(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static NetworkType J(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    public static OutOfQuotaPolicy K(int value) {
        return WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static int o(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}

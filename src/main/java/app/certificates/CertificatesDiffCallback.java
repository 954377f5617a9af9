/*
 * Compares CertificatesResp.Item values for list updates: two rows are the same item when the
 * items are equal by equals, and their contents are unchanged when NullChecks.areEqual holds for
 * their getSn values. Both arguments must be items, or the casts throw ClassCastException.
 */
package app.certificates;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.network.api.common.CertificatesResp;

import recycler.ItemDiffCallback;

public final class CertificatesDiffCallback extends ItemDiffCallback {
    @Override
    public final boolean areItemsTheSame(Object bean1, Object bean2) {
        CertificatesResp.Item item1 = (CertificatesResp.Item) bean1;
        CertificatesResp.Item item2 = (CertificatesResp.Item) bean2;
        return item1.equals(item2);
    }

    @Override
    public final boolean areContentsTheSame(Object bean1, Object bean2) {
        CertificatesResp.Item item1 = (CertificatesResp.Item) bean1;
        CertificatesResp.Item item2 = (CertificatesResp.Item) bean2;
        return NullChecks.areEqual(item1.getSn(), item2.getSn());
    }
}

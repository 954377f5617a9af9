/*
 * Plain mutable holder with no behaviour of its own. Most fields, including three executor slots,
 * stay null until whoever configures it assigns them, while a, b and m are created up front and l
 * starts at 4.
 */
package com.bumptech.glide;

import behaviors.DiskStoreFactory;

import java.util.List;

public final class g_2 {
    public loading.LoadEngine c;
    public bitmaps.BitmapStore d;
    public qrcode.QrCodeBuilder e;
    public memory.MemoryStore f;
    public executors.TaskExecutor g;
    public executors.TaskExecutor h;
    public DiskStoreFactory i;
    public sizing.SizeCalculator j;
    public ixnorex.PhotoGallery k;
    public executors.TaskExecutor n;
    public List o;
    public final belveren.BelveRen a = new belveren.BelveRen(0);
    public final i b = new i(0);
    public int l = 4;
    public final options.OptionsFactory m = new options.OptionsFactory(4);
}

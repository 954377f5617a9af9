/*
 * Shows a full-screen, edge-to-edge pager over a list of URI strings whose start position and
 * request headers also arrive as intent extras. onCreate applies the optional theme and window
 * flags before super.onCreate, then reads the extras into fields, binds views, and hands the URIs
 * and parsed headers to a MultiTypeAdapter on the pager. pageChangeCallback is registered on the
 * pager in onCreate and unregistered in onDestroy. The root view returned by getContentView gets
 * its window insets through SwitchingRunnable with the two spacer views.
 */
package ru.zalvevel.slp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.m0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.core2.SwitchingRunnable;
import app.employees.MultiTypeAdapter;
import app.flow2.SlpBaseMainActivity;
import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;
import kotlin.collections.MapsKt;
import app.ui2.ClickHandler;

import pager.PageChangeCallbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import r4.k0_2;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public class SlpPhotoGalleryActivity extends SlpBaseMainActivity
{
    /**
     * Matches the default used for ARG_CURRENT_POS.
     */
    public static final int DEFAULT_POSITION = 0;
    // Statics that other classes read only to start this class, each under the name its reader uses.
    public static int state;
    public static int initFlag;
    public static int classInitTrigger;
    public static int $r8$clinit;
    public static int launchFlags;

    /**
     * Header name to value map built in onCreate from ARG_HEADERS and passed to the pager adapter
     * together with uris.
     */
    public Object headers;

    public ViewPager2 pager;

    public ImageView closeBtn;

    public TextView nameTv;
    public TextView countTv;

    /**
     * Taken from the ARG_URIS extra, which onCreate requires.
     */
    public ArrayList uris;

    public LinearLayout infoContainer;

    public Object extraItems;

    /**
     * Start page from ARG_CURRENT_POS, 0 when the extra is absent.
     */
    public int currentPos;

    public View spaceNavBar;
    public View spaceStatusBar;
    public View rootView;

    /**
     * Registered on the pager in onCreate and unregistered in onDestroy.
     */
    public final PageChangeCallbacks pageChangeCallback = new PageChangeCallbacks(1, this);

    @Override
    public final View getContentView() {
        // rootView is assigned in onCreate after setContentView; a call before that ends in an
        // exception.
        View view = this.rootView;
        if (view == null) {
            NullChecks.throwUninitialized("_rootView");
            throw null;
        }
        return view;
    }

    @Override
    public final boolean isScreenSecure() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int themeRes = -1;
        if (intent != null) {
            themeRes = intent.getIntExtra("THEME_RES", -1);
        }
        // Only a positive THEME_RES is applied; the default -1 and 0 keep the current theme.
        // setTheme runs before super.onCreate and setContentView so the inflated views use it.
        if (themeRes > 0) {
            setTheme(themeRes);
        }
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so content
        // is laid out behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(1280);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The mask clears FLAG_TRANSLUCENT_STATUS (0x04000000), which must be off for the
        // transparent colour set next to take effect.
        attributes.flags &= 0xfbffffff;
        getWindow().setAttributes(attributes);
        getWindow().setStatusBarColor(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        Intent intent3 = getIntent();
        ArrayList<String> arrayList;
        if (intent3 != null) {
            arrayList = intent3.getStringArrayListExtra("ARG_URIS");
        } else {
            arrayList = null;
        }
        // ARG_URIS is required: with no intent or no such extra, arrayList is null here.
        NullChecks.checkNotNull(arrayList);
        this.uris = arrayList;
        Intent intent4 = getIntent();
        Object items;
        if (intent4 == null || (items = intent4.getStringArrayListExtra("")) == null) {
            items = EmptyLists.INSTANCE;
        }
        this.extraItems = items;
        Intent intent5 = getIntent();
        Integer numObject;
        if (intent5 != null) {
            // getIntExtra never yields null, so numObject is null only when there is no intent.
            numObject = intent5.getIntExtra("ARG_CURRENT_POS", 0);
        } else {
            numObject = null;
        }
        NullChecks.checkNotNull(numObject);
        this.currentPos = numObject;
        Intent intent6 = getIntent();
        ArrayList<String> headersList;
        Map map;
        if (intent6 != null && (headersList = intent6.getStringArrayListExtra("ARG_HEADERS")) != null) {
            int capacity = MapsKt.mapCapacity(CollectionsUtils.sizeOrDefault(headersList, 10));
            // The map starts with room for at least 16 entries, however few headers there are.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap<>(initialCapacity);
            // Заголовки передаются строками вида «имя:значение»
            for (String header : headersList) {
                NullChecks.checkNotNull(header);
                // Splits at the first colon: Accept: image/png gives key Accept and value "
                // image/png" with its leading space kept, and a header with no colon is skipped. A
                // repeated name keeps its first position but the last value.
                int sep = header.indexOf(':');
                if (sep < 0) {
                    continue;
                }
                map.put(header.substring(0, sep), header.substring(sep + 1));
            }
        } else {
            // Without ARG_HEADERS the adapter gets an empty map.
            map = MapsKt.emptyMap();
        }
        this.headers = map;
        View findViewById = findViewById(R.id.rootView);
        NullChecks.checkNotNullExpression(findViewById, "findViewById(...)");
        this.rootView = findViewById;
        View findViewById2 = findViewById(R.id.space_status_bar);
        NullChecks.checkNotNullExpression(findViewById2, "findViewById(...)");
        this.spaceStatusBar = findViewById2;
        View findViewById3 = findViewById(R.id.space_nav_bar);
        NullChecks.checkNotNullExpression(findViewById3, "findViewById(...)");
        this.spaceNavBar = findViewById3;
        View contentView = getContentView();
        View statusBar = this.spaceStatusBar;
        if (statusBar == null) {
            NullChecks.throwUninitialized("spaceStatusBar");
            throw null;
        }
        View navBar = this.spaceNavBar;
        if (navBar == null) {
            NullChecks.throwUninitialized("spaceNavBar");
            throw null;
        }
        SwitchingRunnable switchingRunnable = new SwitchingRunnable(24, statusBar, navBar);
        // SwitchingRunnable receives the root's window insets together with both spacer views, and
        // requestApplyInsets triggers a first pass right away.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, switchingRunnable);
        contentView.requestApplyInsets();
        View view = findViewById(R.id.iv_close);
        NullChecks.checkNotNullExpression(view, "findViewById(...)");
        this.closeBtn = (ImageView) view;
        View view2 = findViewById(R.id.pager);
        NullChecks.checkNotNullExpression(view2, "findViewById(...)");
        this.pager = (ViewPager2) view2;
        View view3 = findViewById(R.id.tv_count);
        NullChecks.checkNotNullExpression(view3, "findViewById(...)");
        this.countTv = (TextView) view3;
        View view4 = findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpression(view4, "findViewById(...)");
        this.nameTv = (TextView) view4;
        View view5 = findViewById(R.id.container_info);
        NullChecks.checkNotNullExpression(view5, "findViewById(...)");
        this.infoContainer = (LinearLayout) view5;
        ImageView view10 = this.closeBtn;
        if (view10 == null) {
            NullChecks.throwUninitialized("closeBtn");
            throw null;
        }
        view10.setOnClickListener(new ClickHandler(13, this));
        ViewPager2 view8 = this.pager;
        if (view8 == null) {
            NullChecks.throwUninitialized("pager");
            throw null;
        }
        ArrayList view11 = this.uris;
        if (view11 == null) {
            NullChecks.throwUninitialized("uris");
            throw null;
        }
        Object view9 = this.headers;
        if (view9 == null) {
            NullChecks.throwUninitialized("headers");
            throw null;
        }
        // uris and headers must be set before this point, since the adapter is built from them.
        view8.setAdapter(new MultiTypeAdapter(view11, (Map) view9));
        ViewPager2 view7 = this.pager;
        if (view7 == null) {
            NullChecks.throwUninitialized("pager");
            throw null;
        }
        // Registered before setCurrentItem, so the callback is already attached when the pager
        // moves to the start page.
        view7.registerOnPageChangeCallback(this.pageChangeCallback);
        ViewPager2 view6 = this.pager;
        if (view6 == null) {
            NullChecks.throwUninitialized("pager");
            throw null;
        }
        // false jumps to currentPos without a smooth-scroll animation.
        view6.setCurrentItem(this.currentPos, false);
        ViewPager2 view12 = this.pager;
        if (view12 == null) {
            NullChecks.throwUninitialized("pager");
            throw null;
        }
        // Posts an m0_2 task built with this activity to run on the pager's queue 50 ms later.
        view12.postDelayed(new m0_2(27, this), 50L);
    }

    @Override
    public final void onDestroy() {
        ViewPager2 viewPager = this.pager;
        if (viewPager == null) {
            NullChecks.throwUninitialized("pager");
            throw null;
        }
        // Unregistering before super.onDestroy pairs with the registration in onCreate; if pager
        // was never set, this ends in an exception instead.
        viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        super.onDestroy();
    }
}

/*
 * Gathers unrelated helpers behind one class: each instance carries a kind that selects what its
 * interface methods return, and static methods cover separate jobs. The watchdog pair keeps a heap
 * of timeout nodes ordered by timeoutAt. Scheduling inserts a node and wakes the waiting thread
 * when that node becomes the root, and the taking side sleeps until the root is due. Other static
 * helpers start the greeting card and photo gallery activities with their extras, parse a JSON
 * product list, open a GET connection and test for the main thread. The four static instances use
 * kinds 25 to 28, the cases that get() reads.
 */
package ixnorex;

import actions.RunAction;

import fragments.HostActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cachekeys.CacheKeyWriter;

import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;
import collections.GymRecordRepository;
import app.zalvevel.dispatch.ListFactory;
import collections.RouteEntryPoint;

import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.e9;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;

import coroutines.ContextKey;

import app.storage.AppClock;
import app.storage.PrefsStorageHolder;

import factories.InstanceFactory;

import io.sentry.hints.h_2;

import java.time.LocalDate;
import java.time.Month;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mapping.TextOffsetMapping;

import records.Menu2;

import net.ConnectionResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import platform.ModulePolicy;
import platform.ModuleSelection;
import platform.ModuleVersions;
import platform.NamedThread;

import providers.ValueProvider;

import androidx.compose.ui.text.AnnotatedString;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

import app.config.FlagDefinitions;
import app.config.LongSettingSource;

import support.TimeoutHeap;

import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import timeouts.WatchdogTimeout;

import kotlin.Pair;

/**
 * One instance type serves many interfaces; methods that depend on the variant switch on kind, and
 * the others ignore it.
 */
public class PhotoGallery implements CacheKeyWriter, RunAction, ModulePolicy, VisualTransformation, h_2, ValueProvider, ContextKey, InstanceFactory, LongSettingSource {
   public static PhotoGallery shared;
   public static final PhotoGallery BOOLEAN_SOURCE;
   public static final PhotoGallery BOOLEAN_FLAG;
   public static final PhotoGallery INT_SOURCE;
   public static final PhotoGallery STRING_SOURCE;
   public final int kind;

   public PhotoGallery(int kind) {
      this.kind = kind;
   }

   // Returns the first timed-out node after removing it from the heap, the idle head node when
   // nothing was queued for the whole idle period, or null when the wait has to be repeated.
   public static WatchdogTimeout takeNextTimedOut$okio() throws InterruptedException {
      TimeoutHeap heap = WatchdogTimeout.HEAP;
      // Slot 1 is read as the head of the heap, and an empty slot means nothing is scheduled.
      WatchdogTimeout node = ((WatchdogTimeout[])heap.items)[1];
      if (node == null) {
         // Stays null, so a wait ended early by a signal, or ended with nodes queued, makes the
         // caller call again.
         node = null;
         long startNs = System.nanoTime();
         WatchdogTimeout.CONDITION.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
         // Both tests are needed: a signal can end the wait before the idle period, and a node
         // added meanwhile must not be skipped by returning the idle marker.
         if (((WatchdogTimeout[])heap.items)[1] == null && System.nanoTime() - startNs >= WatchdogTimeout.IDLE_TIMEOUT_NANOS) {
            return WatchdogTimeout.head;
         }
      } else {
         // Example: timeoutAt 5,000 ns at a current time of 3,000 ns gives waitNs 2,000, so the
         // thread waits up to 2,000 ns and returns null to be called again. At a current time of
         // 6,000 the node is due.
         long waitNs = node.timeoutAt - System.nanoTime();
         if (waitNs > 0L) {
            WatchdogTimeout.CONDITION.await(waitNs, TimeUnit.NANOSECONDS);
            node = null;
         } else {
            // Only a due root leaves the heap, and its state is set to 2 after removal.
            heap.remove(node);
            node.state = 2;
         }
      }
      return node;
   }

   /**
    * The first call creates the head node and starts the watchdog thread; later calls only compute
    * timeoutAt and insert the node.
    */
   public static final void scheduleWatchdog$okio(WatchdogTimeout node) {
      TimeoutHeap heap = WatchdogTimeout.HEAP;
      if(WatchdogTimeout.head == null) {
         WatchdogTimeout.head = new WatchdogTimeout();
         Thread thread = new NamedThread("Okio Watchdog");
         // Daemon, so the watchdog thread does not keep the JVM alive.
         thread.setDaemon(true);
         thread.start();
      }

      long timeoutAt;
      long waitUntilNanoTime = System.nanoTime();
      // With both a timeout and a deadline, the earlier one wins. Example: a current time of
      // 1,000, timeoutNanos 500 and a deadline of 1,200 give min(500, 200) = 200, so timeoutAt is
      // 1,200.
      if(node.timeoutNanos != 0L && node.hasDeadline) {
         timeoutAt = waitUntilNanoTime + Math.min(node.timeoutNanos, node.deadlineNanoTime() - waitUntilNanoTime);
      } else if(node.timeoutNanos != 0L) {
         timeoutAt = waitUntilNanoTime + node.timeoutNanos;
      } else {
         // A node with neither a timeout nor a deadline must not be scheduled; it fails with
         // AssertionError.
         if(!node.hasDeadline) throw new AssertionError();
         timeoutAt = node.deadlineNanoTime();
      }

      node.timeoutAt = timeoutAt;
      // Slots are counted from 1, so after the increment idx equals the new size and is the slot
      // the node is inserted at.
      int idx = heap.size + 1;

      heap.size = idx;
      WatchdogTimeout[] items = (WatchdogTimeout[]) heap.items;
      // Grow the backing array when it is full
      if(idx == items.length) {
         // Doubling keeps slot idx inside the array: a length of 8 with idx 8 gives a 16-slot
         // array.
         WatchdogTimeout[] grownItems = new WatchdogTimeout[idx * 2];

         RouteEntryPoint.copyArray(0, 0, 14, items, grownItems);

         heap.items = grownItems;
      }
      heap.insert(idx, node);

      // The signal is sent only when the new node became the root, since only then is the
      // watchdog's current wait longer than needed.
      if(node.heapIndex == 1) {
         WatchdogTimeout.CONDITION.signal();
      }
      return;
   }

   /**
    * A malformed URL or a failed connect surfaces as IOException to the caller, and the connection
    * is already connected when it is wrapped.
    */
   public static ConnectionResponse openConnection(String urlString) throws IOException {
      URL url = new URL(urlString);
      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      connection.setRequestMethod("GET");
      connection.connect();
      return new ConnectionResponse(connection);
   }

   /**
    * Caller themes are used as given, deduplicated in first-seen order by the LinkedHashSet. A
    * null or empty list falls back to three fixed themes plus at most one theme chosen by today's
    * date.
    */
   public static void startGreetingCardActivity(Context activity, String employeeUuid, Boolean anonymouslyReceiver, List themes) {
      LinkedHashSet set = new LinkedHashSet();
      Collection collection = (Collection) themes;
      collectThemes: {
         if (collection != null && !collection.isEmpty()) {
            set.addAll(collection);
         } else {
            set.add(GreetingCardTheme.GENERAL);
            set.add(GreetingCardTheme.BIRTHDAY);
            set.add(GreetingCardTheme.PRIVATE);
            // The seasonal checks run in order, and the first match leaves the labeled block, so
            // at most one seasonal theme is added.
            AppClock dates = PrefsStorageHolder.instance;
            if (dates.isValentinesDay()) {
               set.add(GreetingCardTheme.VALENTINE);
            } else {
               LocalDate date = dates.today();
               if (date.getMonth() == Month.FEBRUARY) {
                  int dayOfMonth = date.getDayOfMonth();
                  // Ranges are half-open: 22 <= day < 24 covers 22 and 23 February. Below, March
                  // covers the 7th and 8th and May the 7th to the 9th.
                  if (22 <= dayOfMonth && dayOfMonth < 24) {
                     set.add(GreetingCardTheme.DEFENDERS);
                     break collectThemes;
                  }
               }
               LocalDate date1 = dates.today();
               // Example: on 8 March the February test fails and this one matches, so the set
               // becomes GENERAL, BIRTHDAY, PRIVATE, WOMEN_DAY.
               if (date1.getMonth() == Month.MARCH) {
                  int dayOfMonth = date1.getDayOfMonth();
                  if (7 <= dayOfMonth && dayOfMonth < 9) {
                     set.add(GreetingCardTheme.WOMEN_DAY);
                     break collectThemes;
                  }
               }
               LocalDate date2 = dates.today();
               if (date2.getMonth() == Month.MAY) {
                  int dayOfMonth = date2.getDayOfMonth();
                  if (7 <= dayOfMonth && dayOfMonth < 10) {
                     set.add(GreetingCardTheme.WIN_DAY);
                  }
               }
            }
         }
      }
      Intent intent = new Intent(activity, CreateGreetingCardActivity.class);
      ArrayList themeNames = new ArrayList(CollectionsUtils.sizeOrDefault(set, 10));
      Iterator iterator = set.iterator();
      while (iterator.hasNext()) {
         themeNames.add(((GreetingCardTheme) iterator.next()).name());
      }
      // Themes are sent as their enum names in a String array, in set order.
      Intent intent1 = intent.putExtra("themes", (String[]) themeNames.toArray(new String[0]));
      // Optional extras are put only when non-null, so the receiving activity can tell a missing
      // value from a given one.
      if (employeeUuid != null) {
         intent1.putExtra("employee_uuid", employeeUuid);
      }
      if (anonymouslyReceiver != null) {
         intent1.putExtra("anonymouslyReceiver", anonymouslyReceiver.booleanValue());
      }
      activity.startActivity(intent1);
   }

   /**
    * Bits in mask reset optional arguments: bit 4 replaces extras with an empty list and bit 8
    * sets position to 0, and other bits change nothing. Example: mask 12 resets both.
    */
   public static void startPhotoGalleryActivity$default(Context activity, List uris, ArrayList extras, int position, int mask) {
      Object values = extras;
      int state = SlpPhotoGalleryActivity.state;
      if ((mask & 4) != 0) {
         values = EmptyLists.EMPTY;
      }

      if ((mask & 8) != 0) {
         position = 0;
      }

      // Each repository pair becomes one header string joined by a colon, so a pair (A, B) gives
      // A:B.
      Iterable entries = (Iterable) ListFactory.toList(GymRecordRepository.source);
      Collection headers = (Collection)(new ArrayList(CollectionsUtils.sizeOrDefault(entries, 10)));
      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         Pair pair = (Pair)entryIterator.next();
         Object key = pair.getFirst();
         Object value = pair.getSecond();
         headers.add(key + ":" + value);
      }

      // uris must be non-null, and so must extras unless bit 4 is set, because both are copied
      // into new ArrayLists.
      Intent intent = (new Intent(activity, SlpPhotoGalleryActivity.class)).putExtra("ARG_CURRENT_POS", position).putStringArrayListExtra("ARG_URIS", new ArrayList((Collection)uris)).putStringArrayListExtra("", new ArrayList((Collection)values)).putStringArrayListExtra("ARG_HEADERS", new ArrayList(headers));
      activity.startActivity(intent);
   }

   /** The gallery started from any context (an activity or a fragment's); the mask as in startPhotoGalleryActivity$default. */
   public static void startPhotoGalleryActivity(Context activity, List uris, ArrayList extras, int position, int mask) {
      startPhotoGalleryActivity$default(activity, uris, extras, position, mask);
   }

   /**
    * Expects a JSON array of objects with string id and name and integer price and amount. Any
    * failure, such as malformed text or a missing key, yields an empty list rather than a partial
    * one. Example: one object with price 5 and amount 2 gives a one-element list.
    */
   public static List parseProducts(String string) {
      List list;
      try {
         JSONArray array = new JSONArray(string);
         ArrayList result = new ArrayList();
         for (int i = 0; i < array.length(); i += 1) {
            JSONObject o = array.getJSONObject(i);
            String id = o.getString("id");
            String name = o.getString("name");
            int price = o.getInt("price");
            int amount = o.getInt("amount");
            result.add(new Menu2(id, name, price, amount));
         }
         list = result;
      } catch (Throwable t) {
         list = EmptyLists.EMPTY;
      }
      return list;
   }

   /**
    * A thread without a Looper gets null from myLooper, so it reports false.
    */
   public static final boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

   /**
    * Preference is 0 when neither version exists, -1 when the local version is at least the remote
    * one, and 1 otherwise. Example: local 3 and remote 5 give 1, and local 5 and remote 5 give -1.
    * The remote lookup gets true only when no local version was found.
    */
   @Override
    public ModuleSelection checkPermission(Context context, String str, ModuleVersions res) {
        ModuleSelection result = new ModuleSelection();
        result.localVersion = res.localVersion(context, str);
        if (result.localVersion != 0) {
          result.remoteVersion = res.remoteVersion(context, str, false);
        } else {
          result.remoteVersion = res.remoteVersion(context, str, true);
        }

        result.preference =
            (result.localVersion == 0 && result.remoteVersion == 0)
                ? 0
                : ((result.localVersion >= result.remoteVersion) ? -1 : 1);
        return result;
     }

   /**
    * The result text is rebuilt with both style lists empty, so styles of the input are dropped.
    * Offsets are mapped by a TextOffsetMapping bound to this instance.
    */
   @Override
   public TransformedText filter(AnnotatedString text) {
      return new TransformedText(new AnnotatedString(com.bumptech.glide.c_2.e(text.getText()), new ArrayList(), new ArrayList()), new TextOffsetMapping(this));
   }

   /**
    * Returns false for every input, null included.
    */
   public boolean isEmpty(CharSequence charSequence) {
      return false;
   }

   /**
    * Each case reads its value at call time. Kind 28 and any unlisted kind fall to the String
    * case.
    */
   @Override
   public Object get() {
      switch (this.kind) {
         case 25:
            {
               e8_2 flags = (e8_2) d8_2.b.a.a;
               boolean booleanValue = (Boolean) f8_2.a.b();
               return new Boolean(booleanValue);
            }
         case 26:
            {
               List registry = FlagDefinitions.all;
               f9_2 flags = (f9_2) e9.b.a.a;
               Boolean value = (Boolean) g9_2.a.b();
               return value;
            }
         case 27:
            {
               List registry = FlagDefinitions.all;
               i7_2.b.get();
               // The Long is cast to int, so a value outside the int range wraps instead of
               // failing.
               return (int) ((Long) k7_2.o0.b()).longValue();
            }
         default:
            {
               List registry = FlagDefinitions.all;
               i7_2.b.get();
               return (String) k7_2.n.b();
            }
      }
   }

   /**
    * Writes nothing into the digest for any key bytes or value.
    */
   @Override
   public void update(byte[] keyBytes, Object value, MessageDigest digest) {
   }

   /**
    * Each call returns a new empty ArrayList, so no two callers share one.
    */
   @Override
   public Object construct() {
      return new ArrayList();
   }

   /**
    * Does nothing; an instance of kind 6 names itself EmptyAction in toString.
    */
   @Override
   public void run() {
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 6:
            return "EmptyAction";
         default:
        return super.toString();
      }
   }

   static {
      // Each shared instance picks a get() case: 25 boxes the read Boolean, 26 returns it as read,
      // 27 returns an int, and 28 returns a String.
      BOOLEAN_SOURCE = new PhotoGallery(25);
      BOOLEAN_FLAG = new PhotoGallery(26);
      INT_SOURCE = new PhotoGallery(27);
      STRING_SOURCE = new PhotoGallery(28);
   }
}

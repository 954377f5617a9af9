package app.ui4;

import kotlin.Unit;
import java.util.Map;
import maps.CancelListener;
import saveable.SaveableStateRegistry;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import saveable.SaveableValue;
import androidx.compose.runtime.saveable.SaverScope;
import app.workmanager.WorkUtils;
import ru.zalvevel.corpapp.R;
import resources.DateFormatter;
import material.EquipmentViewModel;

/**
 * The rest of ElectionPointComposables: kinds 1 and 3, which nothing builds (the
 * callers build 0, 6, 7 and 8). Kind 3 shows the map icon through material.EquipmentViewModel.show (material3's Icon under
 * a renamed name that no class of this version holds). Kind 1 is
 * Compose's SaveableStateRegistry save as R8 inlined it, over the registry's internal scatter map (maps.CancelListener,
 * saveable.SaveableStateRegistry exist in no class of this version). They go back into invoke()'s switch once those
 * are settled.
 */
final class ElectionPointComposables {
    int caseIndex;

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 1: {
                // Saves every provider of the registry into restoredValues. An empty saved map
                // removes that key, a non-empty one replaces it.
                SaverScope saverScope = (SaverScope) obj;
                SaveableStateRegistry registry = (SaveableStateRegistry) obj2;
                Map mutableMap = registry.restoredValues;
                CancelListener value = registry.valueProviders;
                Object[] keys = value.keys;
                Object[] values = value.values;
                long[] metadata = value.metadata;
                // Walks every occupied slot of the provider table and stores its saved state.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = metadata[i];
                        // The constant is 0x8080808080808080 as a signed long. The test matches
                        // when every byte has its high bit set and its low bit clear, meaning no
                        // slot in the word is occupied, so the whole word is skipped.
                        if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // The count is 8 for every word before the last and 7 for the last.
                            // For example, with 3 words length is 1: i = 0 gives 8 and i = 1 gives
                            // 7.
                            int i2 = 8 - (~(i - length) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((0xffL & j) < 128L) {
                                    int i4 = (i << 3) + i3;
                                    Object key = keys[i4];
                                    Map saved = ((SaveableValue) values[i4]).performSave();
                                    if (saved.isEmpty()) {
                                        mutableMap.remove(key);
                                    } else {
                                        mutableMap.put(key, saved);
                                    }
                                }
                                j >>= 8;
                            }
                            // A count below 8 means the last word has been scanned.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                // An empty map is returned as null, so nothing is saved.
                if (mutableMap.isEmpty()) {
                    mutableMap = null;
                }
                return mutableMap;
            }

            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    EquipmentViewModel.show(DateFormatter.painterResource(R.drawable.cu_map, composer), "map", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

        }
        return unit;
    }
}

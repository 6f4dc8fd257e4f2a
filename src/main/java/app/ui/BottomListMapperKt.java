/*
 * Turns a list of string maps into BottomListEntity rows, one per map. Each row reads only the
 * first entry that the map's entry set yields: its key parsed as an Integer and its value as text.
 * A null list gives an empty list.
 */
package app.ui;

import kotlin.text.StringsKt;

import com.dalvovex.common.entity.common.BottomListEntity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomListMapperKt {
    @NotNull
    public static final ArrayList<BottomListEntity> toBottomListEntities(@Nullable List<? extends HashMap<String, String>> list) {
        String key;
        if (list != null) {
            // collectionSizeOrDefault returns list.size() for a Collection, so the buffer is sized
            // exactly.
            Collection<BottomListEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (HashMap<String, String> it : list) {
                Integer num = null;
                String value = null;
                Set<Map.Entry<String, String>> keyEntries = it.entrySet();
                Intrinsics.checkNotNullExpressionValue(keyEntries, "it.entries");
                // HashMap iteration order is unspecified, so for a map with several entries the
                // entry taken as first is not fixed; an empty map leaves both fields null.
                Map.Entry keyEntry = CollectionsKt.firstOrNull(keyEntries);
                if (keyEntry != null && (key = (String) keyEntry.getKey()) != null) {
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // A non-numeric key such as "x" gives null, while "3" gives 3.
                    num = StringsKt.toIntOrNull(key);
                }
                Set<Map.Entry<String, String>> valueEntries = it.entrySet();
                Intrinsics.checkNotNullExpressionValue(valueEntries, "it.entries");
                Map.Entry valueEntry = CollectionsKt.firstOrNull(valueEntries);
                if (valueEntry != null) {
                    value = (String) valueEntry.getValue();
                }
                entities.add(new BottomListEntity(num, value, false, true, null));
            }
            return new ArrayList<>(entities);
        }
        return new ArrayList<>();
    }
}

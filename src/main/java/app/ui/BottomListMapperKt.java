package app.ui;

import ba.q_2;

import com.dalvovex.common.entity.common.BottomListEntity;

import i9.n_2;
import i9.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import t9.Intrinsics;

public final class BottomListMapperKt {
    @NotNull
    public static final ArrayList<BottomListEntity> toBottomListEntities(@Nullable List<? extends HashMap<String, String>> list) {
        String key;
        if (list != null) {
            Collection<BottomListEntity> entities = new ArrayList<>(n_2.q(list, 10));
            for (HashMap<String, String> it : list) {
                Integer num = null;
                String value = null;
                Set<Map.Entry<String, String>> keyEntries = it.entrySet();
                Intrinsics.g(keyEntries, "it.entries");
                Map.Entry keyEntry = u_2.M(keyEntries);
                if (keyEntry != null && (key = (String) keyEntry.getKey()) != null) {
                    Intrinsics.g(key, "key");
                    num = q_2.k(key);
                }
                Set<Map.Entry<String, String>> valueEntries = it.entrySet();
                Intrinsics.g(valueEntries, "it.entries");
                Map.Entry valueEntry = u_2.M(valueEntries);
                if (valueEntry != null) {
                    value = (String) valueEntry.getValue();
                }
                entities.add(new BottomListEntity(num, value, false, false, null, 28, null));
            }
            return new ArrayList<>(entities);
        }
        return new ArrayList<>();
    }
}

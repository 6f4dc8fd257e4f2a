/*
 * Walks every XML file in the layout source folder and inflates each under the app theme. Where a
 * generated binding class exists, it calls that class's static bind on the result and fails on the
 * first layout or binding that breaks. A layout that fails only because a view class cannot be
 * loaded is collected and printed instead. missingClass decides that from the exception chain, and
 * bindingFor maps a layout name to its binding class across BINDING_PACKAGES. A second test reads
 * assets and keyboard XML the way the app's readers do.
 */
package com.my.freight.build;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.my.freight.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app (src/main/res/layout, named by com.my.freight.R.layout) inflates, and where
 * a *Binding class for it is in the build, that binding's bind() finds every view it needs, with the
 * type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Searched in this order, and the first package holding the class wins, so a name present in
     * two packages resolves to the app's own binding.
     */
    private static final String[] BINDING_PACKAGES = {
        "com.my.freight.databinding", "com.dalvovex.common.databinding",
        "com.dordalio.shop.databinding", "com.tortalix.mvvmroot.databinding"};

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // The activity is only created, not set up, so it serves purely as a themed context. The
        // theme is set by hand so that style attributes in the layouts resolve.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.Theme_GxyOwner);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Allowance while helpers B and F write the custom view classes (MySmartRefreshLayout,
        // ToolbarLayout, InputLayout, MarqueeText...): a layout that fails only because a class it
        // names is not on the class path is reported, not failed. It goes when those classes land.
        List<String> waiting = new ArrayList<>();
        int inflated = 0, bound = 0;
        // The path is relative to the working directory, so the test expects to run from the
        // module folder. A missing folder gives null and a NullPointerException at the sort.
        String[] files = new File("src/main/res/layout").list();
        // Sorted so that the pass order and the printed list are the same on every file system.
        Arrays.sort(files);
        for (String file : files) {
            String name = file.replaceFirst("\\.xml$", "");
            // A file with no matching R.layout field throws NoSuchFieldException and fails the
            // test.
            int id = R.layout.class.getField(name).getInt(null);
            // A layout with a merge root can only be inflated into a parent with attachToRoot set,
            // so the raw text decides the third argument. Any occurrence of the text counts, not
            // only at the root.
            boolean merge = new String(Files.readAllBytes(new File("src/main/res/layout", file).toPath()),
                    StandardCharsets.UTF_8).contains("<merge");
            View root;
            try {
                FrameLayout parent = new FrameLayout(activity);
                // With attachToRoot true the parent comes back, holding the merged children.
                // Otherwise the layout's own root is returned and the parent only supplies layout
                // params.
                root = inflater.inflate(id, parent, merge);
            } catch (RuntimeException e) {
                // Only a class that truly cannot be loaded lets the layout be listed as waiting;
                // any other cause fails with the layout named.
                String missing = missingClass(e);
                if (missing == null) throw new AssertionError("layout " + name + " does not inflate", e);
                waiting.add(name + " (" + missing + ")");
                continue;
            }
            inflated++;
            Class<?> binding = bindingFor(name);
            if (binding == null) continue;
            // A binding class without a static bind(View) throws NoSuchMethodException here.
            Method bind = binding.getMethod("bind", View.class);
            try {
                // bind is static, hence the null receiver. An exception it throws arrives wrapped,
                // and its cause is what gets reported.
                bind.invoke(null, root);
            } catch (InvocationTargetException e) {
                fail(binding.getName() + ".bind fails on layout " + name + ": " + e.getCause());
            }
            bound++;
        }
        // The counts are printed rather than asserted, so the test passes with any number of
        // waiting layouts.
        System.out.println("LayoutsInflateTest: " + inflated + " layouts inflate, " + bound + " bindings bind; "
                + waiting.size() + " wait for a view class: " + waiting);
    }

    @Test
    public void assetsReadTheWayTheirReadersReadThem() throws Exception {
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // CommentAdapter sets this typeface on every comment row; createFromAsset throws if it is missing
        assertNotNull(Typeface.createFromAsset(assets, "fonts/DingTalk JinBuTi.ttf"));
        // the shop's province picker: provinces, each with its cities, each with its areas (JsonBean)
        JSONArray provinces = new JSONArray(read(assets, "province.json"));
        assertTrue(provinces.length() > 0);
        // Only the first province's first city is probed, which is enough to check the three-level
        // nesting the picker reads.
        JSONObject city = provinces.getJSONObject(0).getJSONArray("city").getJSONObject(0);
        assertTrue(city.getString("name").length() > 0 && city.getJSONArray("area").length() > 0);
        // CarManageFragment1/2: a list of objects (SelectBean)
        JSONArray carTypes = new JSONArray(read(assets, "cartype.json"));
        // optJSONObject returns null instead of throwing when the element is not an object, so
        // this checks that the list holds objects.
        assertTrue(carTypes.length() > 0 && carTypes.optJSONObject(0) != null);
        // the user agreement that login, register and the privacy dialog open
        assertTrue(read(assets, "user_agreement.html").contains("用户协议"));
        // PlateEditText's keyboards: key codes are the characters typed, -1 switches, -3 deletes
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Keyboard parses the XML resource into keys, and codes keeps the first code of each.
        List<Integer> provinceKeys = codes(new Keyboard(context, R.xml.province_abbreviation));
        assertTrue(provinceKeys.contains((int) '京') && provinceKeys.contains(-1) && provinceKeys.contains(-3));
        List<Integer> letters = codes(new Keyboard(context, R.xml.number_or_letters));
        assertTrue(letters.contains((int) 'A') && letters.contains((int) '8') && letters.contains(-3));
    }

    /**
     * Collects each key's primary code, codes[0]; a key with several codes contributes only its
     * first.
     */
    private static List<Integer> codes(Keyboard keyboard) {
        List<Integer> codes = new ArrayList<>();
        for (Keyboard.Key key : keyboard.getKeys()) codes.add(key.codes[0]);
        return codes;
    }

    private static String read(android.content.res.AssetManager assets, String name) throws Exception {
        // try-with-resources closes the stream. A missing asset makes open throw and fails the
        // test.
        try (java.io.InputStream in = assets.open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The class named by a ClassNotFoundException in the cause chain, if that class is really absent. */
    private static String missingClass(Throwable e) {
        // Stops at the first ClassNotFoundException in the chain; later causes are not examined.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                // The message carries the class name and is trimmed before the lookup.
                String name = t.getMessage() == null ? "" : t.getMessage().trim();
                try {
                    // Loads without initializing, so no static code runs. If the class loads, it
                    // exists, and the failure has some other cause.
                    Class.forName(name, false, LayoutsInflateTest.class.getClassLoader());
                    return null;
                } catch (ClassNotFoundException | LinkageError absent) {
                    return name;
                }
            }
        }
        return null;
    }

    private static Class<?> bindingFor(String layout) {
        StringBuilder cls = new StringBuilder();
        // Turns a snake-case layout name into the binding name, e.g. activity_map becomes
        // ActivityMapBinding. Empty parts from doubled underscores are skipped.
        for (String part : layout.split("_")) {
            if (part.isEmpty()) continue;
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        cls.append("Binding");
        for (String pkg : BINDING_PACKAGES) {
            try {
                return Class.forName(pkg + "." + cls);
            } catch (ClassNotFoundException | LinkageError notHere) {
                // the layout's binding is in another package, or not in the build yet
            }
        }
        // null means no package holds a binding, and the layout is only inflated.
        return null;
    }
}

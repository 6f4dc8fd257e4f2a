/*
 * Guards resource ids held outside the generated app R class. Every static field of the three
 * hand-written R classes must equal the same field of com.my.freight.R, and a few id literals must
 * still resolve to the entries they were taken from. A change that shifts the resource table
 * therefore fails here.
 */
package com.my.freight.build;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written R classes and the id literals in the code hold numbers that the resource table must keep. */
@RunWith(RobolectricTestRunner.class)
public class FixedIdsTest {

    @Test
    public void handWrittenRClassesMatchTheResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> r : new Class<?>[] {com.dalvovex.common.R.class, com.dordalio.shop.R.class, com.tortalix.mvvmroot.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                // Throws ClassNotFoundException, failing the test, when the app's R has no nested
                // class of this type name; a missing field makes getField below fail the same way.
                Class<?> generated = Class.forName("com.my.freight.R$" + typeName);
                for (Field f : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) continue;
                    String what = r.getName() + "." + typeName + "." + f.getName();
                    Object expected = generated.getField(f.getName()).get(null);
                    // Styleable arrays hold attribute ids and are compared element by element.
                    if (f.getType() == int[].class) {
                        assertArrayEquals(what, (int[]) expected, (int[]) f.get(null));
                        continue;
                    }
                    assertEquals(what, expected, f.get(null));
                    // Styleable int fields are indices into those arrays, not resource ids, so
                    // they cannot be looked up in the table.
                    if (typeName.equals("styleable")) continue;
                    // Style names with dots appear with underscores in R fields, so the table's
                    // entry name is converted before comparing.
                    assertEquals(what, f.getName(), res.getResourceEntryName(f.getInt(null)).replace('.', '_'));
                    assertEquals(what, typeName, res.getResourceTypeName(f.getInt(null)));
                }
            }
        }
    }

    @Test
    public void idLiteralsInTheCodeNameTheirViews() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each literal must name the listed entry. If the table is renumbered, the literal points
        // elsewhere and this fails.
        assertEquals("tv_contract", res.getResourceEntryName(2131298267));      // RegistActivity, login bindings
        assertEquals("tv_user_contract", res.getResourceEntryName(2131298540));
        assertEquals("mvLocation", res.getResourceEntryName(2131297177));       // dialog.MapDialog
        assertEquals("tvCancel", res.getResourceEntryName(2131297889));         // DialogCommonBinding
        assertEquals("passwordInput2", res.getResourceEntryName(2131297647));   // ActivitySettingPayPwdBinding
        // This literal only has to be an id-type resource, not a particular entry.
        assertEquals("id", res.getResourceTypeName(2131298618));
    }
}

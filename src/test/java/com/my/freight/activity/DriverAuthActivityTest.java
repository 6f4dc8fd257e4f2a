/*
 * Exercises driver certification across DriverAuthActivity's pager. The first test signs in an
 * uncertified driver and picks pictures whose file names carry the fields the stub's OCR returns.
 * It confirms the identity page and checks that the pager moved and the server stored the
 * identity. It then fills the licence page, including a camera photo rotated by EXIF, and sees a
 * number mismatch refused before the corrected submit is stored. Each confirm dialog moves the
 * pager on by one page, from 0 to 1 to 2. The second test opens an approved driver on page 1 and
 * checks that every page is filled and locked.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Screens.pickDate;
import static com.my.freight.testing.Screens.pickPicture;
import static com.my.freight.testing.Screens.takePhoto;
import static com.my.freight.testing.Screens.tap;
import static com.my.freight.testing.Screens.type;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.fragment.driver.JiaShiAttestationFragment;
import com.my.freight.fragment.driver.ShenFenAttestationFragment;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Date;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class DriverAuthActivityTest {

    /**
     * Reads the text of a title row's value view, the field that both the OCR result and typed
     * input end up in.
     */
    private static String value(TitleRowEditText row) {
        return row.getValueView().getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newDriverCertifiesIdCardThenLicence() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000003");   // driver02: nothing certified yet
        Screens.grantPhotoPermissions();
        DriverAuthActivity screen = Robolectric.buildActivity(DriverAuthActivity.class, new Intent().putExtra("index", 0)).setup().get();
        ShenFenAttestationFragment id = (ShenFenAttestationFragment) screen.identityFragment;
        // Waits for the fragment's entityData to load, so that the later picks act on a loaded
        // page.
        until(() -> id.entityData != null);

        // the ID card's two sides: OCR fills the fields, a long-term card expires on 2099-12-31
        pickPicture(screen, id.ivIdentityVerso, "idcardRealname=王芳,idcardCode=110101199003078515,idcardAddress=北京市东城区东华门街道.jpg");
        // The OCR result arrives asynchronously, so the test polls until the number field holds
        // the recognised value and only then checks the other fields.
        until(() -> value(id.tvIdnumber).equals("110101199003078515"));
        assertEquals("王芳", value(id.tvName));
        assertEquals("北京市东城区东华门街道", value(id.tvAddress));
        pickPicture(screen, id.ivIdentityVerso2, "issueDate=2020-03-01,expiryDate=长期.jpg");
        until(() -> id.timeTo.getText().length() > 0);
        assertEquals("2020-03-01", id.timeFrom.getText().toString());
        assertEquals("2099-12-31", id.timeTo.getText().toString());
        tap(id.tvSure);
        // Clicking the success dialog's confirm view is what moves the pager to page 1.
        until(() -> id.confirmDialog.isShowing());
        assertEquals("身份证认证成功！", id.confirmDialog.message);
        id.confirmDialog.confirmView.performClick();
        assertEquals(1, screen.vpCarrydetail.getCurrentItem());
        // The stored identity holds the OCR name and the end date already turned into 2099-12-31,
        // not the raw long-term text.
        Map<String, Object> identity = (Map<String, Object>) server.stored(1080131).get("identity");
        assertEquals("王芳", identity.get("realname"));
        assertEquals("2099-12-31", identity.get("endDate"));

        // the licence: OCR fills the dates; a number other than the ID number is refused
        JiaShiAttestationFragment licence = (JiaShiAttestationFragment) screen.drivingLicenseFragment;
        // This licence number differs from the ID number in its last digit, which sets up the
        // refusal checked below.
        pickPicture(screen, licence.pvDriverFront, "driverName=王芳,driverModel=A2,driverLicence=110101199003078516,"
                + "driverIssuedBy=北京交管局,driverStartDate=2019-05-01,driverEndDate=2029-05-01,"
                + "certValidPeriod=2019-06-01,certExpirePeriod=2029-06-01,certAnnualPeriod=2026-06-01.jpg");
        until(() -> value(licence.tvDriverLicenceNo).equals("110101199003078516"));
        pickPicture(screen, licence.pvDriverBack, "licence-back.jpg");
        pickPicture(screen, licence.pvCerFront, "qualification.jpg");
        File sideways = Screens.picture("camera.jpg");   // 40 x 30 as stored, EXIF: turn it 90° to view
        ExifInterface exif = new ExifInterface(sideways.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        takePhoto(screen, licence.pvIntegrity, sideways);
        // Waits until all three licence images hold upload results, because the check below
        // fetches the examine image from its returned url.
        until(() -> licence.driverSideImage != null && licence.driverLicenseImage != null && licence.driverExamineImage != null);
        BitmapFactory.Options uploaded = new BitmapFactory.Options();
        uploaded.inJustDecodeBounds = true;
        // Downloads the uploaded file and decodes bounds only, so width and height are read
        // without loading any pixels.
        try (Response photo = new OkHttpClient().newCall(new Request.Builder().url(licence.driverExamineImage.getAllString("url")).build()).execute()) {
            byte[] bytes = photo.body().bytes();
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, uploaded);
        }
        // The file is stored 40 x 30 and its EXIF says to turn it 90°, so an upload of 30 x 40
        // shows the rotation was applied.
        assertEquals("the watermarked photo is uploaded upright", "30x40", uploaded.outWidth + "x" + uploaded.outHeight);
        type(licence.tvCertificateNo.getValueView(), "110100201906001");
        tap(licence.sure);
        // The submit is refused with a toast because the licence number does not match the ID
        // number.
        assertEquals("驾驶证与身份证不一致", ShadowToast.getTextOfLatestToast());

        // Typing the ID number into the licence row and picking an annual review date are what let
        // the second submit pass.
        type(licence.tvDriverLicenceNo.getValueView(), "110101199003078515");
        pickDate(screen, licence.tvYearIndate);   // the licence's annual review date: today
        tap(licence.sure);
        until(() -> licence.confirmDialog.isShowing());
        licence.confirmDialog.confirmView.performClick();
        assertEquals(2, screen.vpCarrydetail.getCurrentItem());
        Map<String, Object> driver = (Map<String, Object>) server.stored(1010132).get("driver");
        assertEquals("110101199003078515", driver.get("driverNum"));
        assertEquals("2019-05-01", driver.get("driverStartDate"));
        assertEquals("2029-05-01", driver.get("driverEndDate"));
        assertEquals("2019-06-01", driver.get("certValidPeriod"));
        assertEquals("2029-06-01", driver.get("certExpirePeriod"));
        // The annual inspection date comes from the date picked, so it equals today as formatted
        // by TimeUtil.getTime; the other dates come straight from the OCR file name.
        assertEquals(TimeUtil.getTime(new Date()), driver.get("annualInspectionPeriod"));
        assertEquals("2026-06-01", driver.get("certAnnualPeriod"));
        // The examine photo is saved as a link under the stub server's /files/ path.
        assertTrue(((String) driver.get("driverLicenseExamine")).startsWith(server.url() + "/files/"));
    }

    @Test
    public void signedInDriverSeesEveryPageFilled() throws Exception {
        Backend.signIn("13800000001");
        DriverAuthActivity screen = Robolectric.buildActivity(DriverAuthActivity.class, new Intent().putExtra("index", 1)).setup().get();
        ShenFenAttestationFragment id = (ShenFenAttestationFragment) screen.identityFragment;
        JiaShiAttestationFragment licence = (JiaShiAttestationFragment) screen.drivingLicenseFragment;
        // Each fragment loads on its own, so the test waits until both have a filled row.
        until(() -> value(id.tvIdnumber).length() > 0 && value(licence.tvCertificateNo).length() > 0);
        assertEquals("340104198803152311", value(id.tvIdnumber));
        assertEquals("2039-05-01", id.timeTo.getText().toString());
        assertEquals("340100201806001", value(licence.tvCertificateNo));
        assertEquals("2029-06-01", licence.tvYearIndate.getText().toString());
        assertFalse(id.tvIdnumber.getValueView().isFocusable());   // approved: the typed rows are locked
        assertFalse(licence.tvCertificateNo.getValueView().isFocusable());
        // The index extra of 1 opens the pager on the licence page, and cbTwo is checked.
        assertEquals(1, screen.vpCarrydetail.getCurrentItem());
        assertTrue(screen.cbTwo.isChecked());
    }
}

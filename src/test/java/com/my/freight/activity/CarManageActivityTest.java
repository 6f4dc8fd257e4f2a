/*
 * Runs the truck and trailer screens of CarManageActivity against the stub server. The tests edit
 * a stored truck and a stored trailer through the licence page and the permit page, unbind a
 * truck, and check that new trucks and trailers are refused without a permit photo. The activity
 * holds the truck list in trailerFragment and the trailer list in hangingFragment. An edit or add
 * opens CarAuthActivity or TrailerAuthActivity, whose pager moves from the licence page to the
 * permit page on confirm. Saves are checked through the server's stored records and table sizes.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Screens.choose;
import static com.my.freight.testing.Screens.opened;
import static com.my.freight.testing.Screens.pickDate;
import static com.my.freight.testing.Screens.pickPicture;
import static com.my.freight.testing.Screens.row;
import static com.my.freight.testing.Screens.settle;
import static com.my.freight.testing.Screens.tap;
import static com.my.freight.testing.Screens.type;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.fragment.car.CarManageFragment1;
import com.my.freight.fragment.car.CarManageFragment2;
import com.my.freight.fragment.car.DaoluAuthFragment;
import com.my.freight.fragment.car.TrailerDaoluAuthFragment;
import com.my.freight.fragment.car.TrailerXingshiAuthFragment;
import com.my.freight.fragment.car.XingshiAuthFragment;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class CarManageActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void driverEditsATruckThroughBothLicencePagesThenUnbindsAnother() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        CarManageActivity screen = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        // trailerFragment is the truck list here, cast to CarManageFragment1.
        CarManageFragment1 trucks = (CarManageFragment1) screen.trailerFragment;
        until(() -> trucks.dataList.size() == 2);

        // edit: the stored truck fills the licence page, both pages go on, the save is an edit
        tap(row(trucks.mRecyclerView, "A12345").findViewById(R.id.tv_edit_plan));
        // The edit screen is started after an asynchronous load, so the test waits for it to be
        // queued before opening it.
        until(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        CarAuthActivity auth = opened(screen, CarAuthActivity.class);
        // The energy field's tag is set once the stored truck has filled the form, so waiting on
        // it means the rows below hold the stored values.
        until(() -> auth.xingshiAuthFragment.tcvEnergyFrom.getTitlevalueView().getTag() != null);
        assertEquals("皖A12345", auth.xingshiAuthFragment.etCarCood.getText().toString());
        for (TitleRowEditText approved : new TitleRowEditText[]{auth.xingshiAuthFragment.tvCarOwner, auth.xingshiAuthFragment.tvCarVin}) {
            assertFalse(approved.getValueView().isFocusable());   // the approved truck's licence rows are locked
        }
        // Confirming the licence page moves the pager to page 1, the permit page, and confirming
        // there sends the edit.
        tap(auth.xingshiAuthFragment.tvSure);
        assertEquals(1, auth.vpCarrydetail.getCurrentItem());
        tap(auth.daoluAuthFragment.tvSure);
        until(() -> auth.confirmDialog.isShowing());
        assertEquals("车辆修改成功！", auth.confirmDialog.message);
        // The edit is read back from the stub's stored record under that id, and its truck carries
        // the plate and the updating user.
        Map<String, Object> truck = (Map<String, Object>) server.stored(1012252).get("truck");
        assertEquals("皖A12345", truck.get("truckPlateNum"));
        assertEquals(1001, ((Number) truck.get("updateUserId")).intValue());

        // unbind the other truck after confirming (the first has waybills under way)
        tap(row(trucks.mRecyclerView, "A67890").findViewById(R.id.tv_del));
        // After the confirm, the driver's list drops to one while the server's truck table still
        // has both rows, so the truck record itself stays.
        trucks.confirmDialog.confirmView.performClick();
        until(() -> trucks.dataList.size() == 1);
        assertEquals(2, server.table("truck").size());
    }

    @Test
    public void aNewTruckWaitsForTheOwnerAndVinThatTheDriverTypesThenForAPermitPhoto() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Screens.grantPhotoPermissions();
        CarManageActivity screen = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        CarManageFragment1 trucks = (CarManageFragment1) screen.trailerFragment;
        until(() -> trucks.dataList.size() == 2);
        // llDetail opens the add form for a new truck, and the truck table's size is noted before
        // anything can be saved.
        tap(trucks.llDetail);
        CarAuthActivity auth = opened(screen, CarAuthActivity.class);
        XingshiAuthFragment licence = auth.xingshiAuthFragment;
        int trucksBefore = server.table("truck").size();
        // The front photo's file name carries the fields that recognition fills: the plate, the
        // use and the issuing office.
        pickPicture(auth, licence.imgPvVehicleFront, "carCode=皖A24680,carProperty=货运,carDrivingSsuedBy=合肥交警.jpg");
        pickPicture(auth, licence.imgPvVehicleBack, "licence-back.jpg");
        // Both photos upload asynchronously, so this wait only passes once each photo has its
        // info.
        until(() -> licence.frontPhotoInfo != null && licence.backPhotoInfo != null);
        tap(licence.tvSure);
        // The licence page checks in order: owner, then VIN, then the dates, each refused with its
        // own toast.
        assertEquals("请输入所有人", ShadowToast.getTextOfLatestToast());   // OCR read no owner
        type(licence.tvCarOwner.getValueView(), "赵磊");
        tap(licence.tvSure);
        assertEquals("请输入车辆识别代号", ShadowToast.getTextOfLatestToast());
        type(licence.tvCarVin.getValueView(), "LZZ1BXVB7JW120810");
        tap(licence.tvSure);
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());   // the registration date is still to pick
        pickDate(auth, licence.tvRegisterTime);
        pickDate(auth, licence.tvSentCertificateTime);
        pickDate(auth, licence.tvDateDueTime);
        choose(licence.tcvCarColorFrom, "黄色");
        choose(licence.tcvCarTypeFrom, "重型半挂牵引车");
        choose(licence.tcvEnergyFrom, "柴油");
        tap(licence.tvSure);
        // With every field filled and chosen, the pager moves to the permit page.
        assertEquals(1, auth.vpCarrydetail.getCurrentItem());

        // the permit page of a new truck wants the permit photo before it saves
        DaoluAuthFragment permit = auth.daoluAuthFragment;
        type(permit.tvCarTransportNo.getValueView(), "340100123456");
        type(permit.tvCarTransportRun.getValueView(), "皖交运管许可合字340100123456号");
        pickDate(auth, permit.tvEndDate);
        tap(permit.tvSure);
        // The permit page is refused while its photo is missing.
        assertEquals("请认证运输许可证", ShadowToast.getTextOfLatestToast());
        settle();
        // settle lets any request finish, and the unchanged table size shows no truck was saved.
        assertEquals(trucksBefore, server.table("truck").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void driverEditsATrailerThroughBothLicencePages() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        CarManageActivity screen = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        CarManageFragment2 trailers = (CarManageFragment2) screen.hangingFragment;
        // Page 1 of the pager shows the trailer list held by hangingFragment.
        screen.vpCarrydetail.setCurrentItem(1);   // 挂车列表
        until(() -> trailers.dataList.size() == 2);

        tap(row(trailers.mRecyclerView, "A5678").findViewById(R.id.tv_edit_plan));
        until(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        TrailerAuthActivity auth = opened(screen, TrailerAuthActivity.class);
        // The plate text fills once the stored trailer has loaded.
        until(() -> auth.xingshiFragment.etCarCood.getText().length() > 0);
        tap(auth.xingshiFragment.tvSure);
        tap(auth.daoluFragment.tvSure);
        until(() -> auth.dialog2.isShowing());
        assertEquals("车辆修改成功！", auth.dialog2.message);
        Map<String, Object> trailer = (Map<String, Object>) server.stored(6140131).get("trailer");
        // The stored trailer code is the full code, while the row was found by only part of it.
        assertEquals("皖A5678挂", trailer.get("trailerCode"));
    }

    @Test
    public void aNewTrailerIsNotSavedWithoutAPermitPhoto() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Screens.grantPhotoPermissions();
        CarManageActivity screen = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        CarManageFragment2 trailers = (CarManageFragment2) screen.hangingFragment;
        screen.vpCarrydetail.setCurrentItem(1);   // 挂车列表
        until(() -> trailers.dataList.size() == 2);
        int trailersBefore = server.table("trailer").size();
        tap(trailers.llDetail);
        TrailerAuthActivity auth = opened(screen, TrailerAuthActivity.class);
        TrailerXingshiAuthFragment licence = auth.xingshiFragment;
        // Only the plate and the file number come from the photo names. With the due date picked,
        // that is enough for the trailer licence page to move on.
        pickPicture(auth, licence.imgPvVehicleFront, "carCode=皖A2468挂.jpg");
        pickPicture(auth, licence.imgPvVehicleBack, "fileNo=340100246800.jpg");
        until(() -> licence.frontImage != null && licence.sideImage != null);
        pickDate(auth, licence.tvDateDueTime);
        tap(licence.tvSure);
        assertEquals(1, auth.vpCarrydetail.getCurrentItem());

        TrailerDaoluAuthFragment permit = auth.daoluFragment;
        type(permit.tvCarTransportNo.getValueView(), "340100246800");
        pickDate(auth, permit.tvEndDate);
        tap(permit.tvSure);
        assertEquals("请认证运输许可证", ShadowToast.getTextOfLatestToast());
        settle();
        // settle lets any request finish, and the unchanged trailer table shows the refused
        // trailer was not saved.
        assertEquals(trailersBefore, server.table("trailer").size());
    }
}

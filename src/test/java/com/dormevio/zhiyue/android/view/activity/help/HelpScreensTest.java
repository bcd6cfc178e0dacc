/*
 * Checks the help-post form and the tag picker under Robolectric against a HelpServer rule started
 * per test: title counting, location and address, contact saving, submitting, and single and multi
 * tag selection. idle() drains the paused main looper so posted results land before the asserts.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.*;

import com.amap.api.services.geocoder.*;
import com.dormevio.zhiyue.android.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Arrays;

import server.HelpServer;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
   @Rule
   public HelpServer server = new HelpServer();
   HelpTougaoActivity form = Robolectric.buildActivity(HelpTougaoActivity.class).setup().get();
   TextView submit = form.findViewById(R.id.submit_button);
   HelpTagSelectorActivity picker;
   LinearLayout tags;

   @Before
   public void runTasksInPlace() {
      // Tasks started with execute then do their background work on the calling thread; their
      // results still wait on the main looper until idle().
      ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
   }

   void idle() {
      shadowOf(getMainLooper()).idle();
   }

   int visibility(int id) {
      return form.findViewById(id).getVisibility();
   }

   /**
    * Types text, then checks the trimmed draft title, the counter, the submit color, and that the
    * button is clickable exactly when that color is iOS7_h0__district.
    */
   void assertTitle(String typed, String title, String counter, int color) {
      form.titleEditText.setText(typed);
      assertEquals(title, form.draft.getTitle());
      assertEquals(counter, form.titleCounter.getText().toString());
      assertEquals(form.getColor(color), submit.getCurrentTextColor());
      assertEquals(color == R.color.iOS7_h0__district, submit.isClickable());
   }

   @Test
   public void formOpensWithItsLayoutAndTheDescriptionShowsOnTap() {
      assertEquals("0/50", form.titleCounter.getText().toString());
      assertEquals(View.GONE, visibility(R.id.header_progress));
      assertEquals(View.GONE, visibility(R.id.ll_lhut_desc));
      assertFalse(submit.isClickable());
      form.findViewById(R.id.desc_prompt).performClick();
      assertEquals(View.GONE, visibility(R.id.desc_prompt));
      assertEquals(View.VISIBLE, visibility(R.id.ll_lhut_desc));
   }

   @Test
   public void titleIsTrimmedCountedAndCut() {
      // Six characters typed, four counted after trimming, one short of the five that enable
      // submit.
      assertTitle(" 1234 ", "1234", "4/50", R.color.iOS7_b);
      String title = "1234567890123456789012345678901234567890123456789012345";
      assertTitle(title.substring(0, 5), title.substring(0, 5), "5/50", R.color.iOS7_h0__district);
      // Fifty-five characters typed; the field keeps fifty, and the draft and counter match it.
      assertTitle(title, title.substring(0, 50), "50/50", R.color.iOS7_h0__district);
      assertEquals(50, form.titleEditText.length());
   }

   @Test
   public void firstLocationFixIsStoredAndLocatingStops() {
      Location location = new Location(LocationManager.GPS_PROVIDER);
      location.setLatitude(31.2);
      location.setLongitude(121.5);
      LocationManager manager = form.getSystemService(LocationManager.class);
      shadowOf(manager).simulateLocation(location);
      idle();
      // A second fix at another latitude; latLng must still hold the first one, formatted as
      // latitude,longitude.
      location.setLatitude(40);
      shadowOf(manager).simulateLocation(location);
      idle();
      assertEquals("31.2,121.5", form.latLng);
   }

   String address(String building, String neighborhood, int code) {
      RegeocodeAddress address = new RegeocodeAddress();
      address.setBuilding(building);
      address.setNeighborhood(neighborhood);
      address.setFormatAddress("上海市");
      // Feeds a built result straight into the callback with no search made, then returns the
      // address the form holds.
      new RegeocodeCallback(new LocationUpdateCallback(form)).onRegeocodeSearched(new RegeocodeResult(null, address), code);
      return form.address;
   }

   @Test
   public void addressPrefersBuildingThenNeighborhoodThenFormatted() {
      // Code 1804 must leave the address null and the status non-zero; with 1000 the building
      // wins, then the neighborhood, then the formatted address.
      assertNull(address("一号楼", null, 1804));
      assertNotEquals(0, form.locationStatus);
      assertEquals("一号楼", address("一号楼", "陆家嘴", 1000));
      assertEquals(0, form.locationStatus);
      assertEquals("陆家嘴", address("", "陆家嘴", 1000));
      assertEquals("上海市", address(null, "", 1000));
   }

   String saveContact(String phone) {
      ((EditText)form.findViewById(R.id.contact_edit)).setText(phone);
      form.findViewById(R.id.contact_button).performClick();
      // The progress header must show right after the click, before idle() delivers the task's
      // result.
      assertEquals(View.VISIBLE, visibility(R.id.header_progress));
      idle();
      return ShadowToast.getTextOfLatestToast();
   }

   @Test
   public void contactIsSavedOrRefused() {
      // An empty phone makes the server answer null, which the form must report as a failed save.
      assertEquals(form.getString(R.string.save_contact_failed), saveContact(""));
      assertEquals(form.getString(R.string.contact_saved), saveContact("13800000000"));
      assertEquals("13800000000", server.contacts.get(0).get("phone"));
      // With the server stopped the request throws; the toast is matched only by its fixed prefix,
      // as the exception message varies.
      server.after();
      assertTrue(saveContact("13800000000").startsWith("网络异常"));
   }

   void submitThenClose(boolean cancel) {
      form.titleEditText.setText("找人帮忙搬家");
      submit.performClick();
      idle();
      assertEquals("找人帮忙搬家", server.posts.get(0).get("title"));
      assertEquals(-1, shadowOf(form).getResultCode());
      AlertDialog alert = (AlertDialog)ShadowDialog.getLatestDialog();
      if(cancel) {
         // Back press cancels the dialog, the other branch clicks its positive button; both must
         // leave the form finishing.
         alert.onBackPressed();
      } else {
         alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      }
      idle();
      assertTrue(form.isFinishing());
   }

   @Test
   public void submittedPostShowsAlertThatClosesTheForm() {
      submitThenClose(false);
   }

   @Test
   public void cancellingTheAlertClosesTheFormToo() {
      submitThenClose(true);
   }

   void openPicker(boolean singleSelect) {
      Intent intent = new Intent().putExtra("singleSelect", singleSelect);
      picker = Robolectric.buildActivity(HelpTagSelectorActivity.class, intent).setup().get();
      tags = picker.findViewById(R.id.tag_list);
      idle();
   }

   View tap(int index) {
      tags.getChildAt(index).performClick();
      return tags.getChildAt(index);
   }

   /**
    * Clicks only an enabled button, so false means disabled or no click listener.
    */
   boolean confirm() {
      View button = picker.findViewById(R.id.confirm_button);
      return button.isEnabled() && button.performClick();
   }

   @Test
   public void pickerLoadsAndShowsTheTags() {
      openPicker(false);
      assertEquals("找人", ((TextView)tap(0)).getText());
      assertEquals(4, tags.getChildCount());
   }

   @Test
   public void emptyTagListShowsErrorToast() {
      server.tags = "[]";
      openPicker(false);
      assertEquals(picker.getString(R.string.error_get_fail), ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void singleSelectSwitchesDeselectsAndHandsBackTagId() {
      openPicker(true);
      View first = tap(0);
      // Order matters: tag 0 is checked before tag 1 is tapped.
      assertTrue(first.isActivated() && tap(1).isActivated());
      // Tag 1 took the activation from tag 0, a second tap on tag 1 clears it, and with nothing
      // chosen confirm is disabled.
      assertFalse(first.isActivated() || tap(1).isActivated() || confirm());
      tap(2);
      assertTrue(confirm() && picker.isFinishing());
      assertEquals(-1, shadowOf(picker).getResultCode());
      assertEquals("3", shadowOf(picker).getResultIntent().getStringExtra("tagId"));
   }

   @Test
   public void multiSelectTakesAtMostThreeAndHandsThemBack() {
      openPicker(false);
      assertFalse(confirm());
      tap(0);
      tap(1);
      tap(2);
      // Three picks fill the limit, so a fourth stays inactive with a toast; tapping tag 1 again
      // then frees a slot.
      assertFalse(tap(3).isActivated());
      assertEquals("最多只能选三个标签", ShadowToast.getTextOfLatestToast());
      assertFalse(tap(1).isActivated());
      assertTrue(confirm());
      Intent data = shadowOf(picker).getResultIntent();
      // Ids and names keep tap order without the removed tag: ids 1 and 3 from tags 0 and 2.
      assertEquals(Arrays.asList("1", "3"), data.getStringArrayListExtra("tagIds"));
      assertEquals(Arrays.asList("找人", "租房"), data.getStringArrayListExtra("tagNames"));
      // Removing both remaining picks must disable confirm again.
      tap(0);
      tap(2);
      assertFalse(confirm());
   }
}

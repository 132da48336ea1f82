/*
 * Inflates real layout resources under Robolectric and builds each binding by hand, passing a null
 * first argument and the inflated root. It then checks that every bound field is the very view
 * findViewById returns. The last test drives a row binding through setVariable and
 * executePendingBindings, then checks its text, visibility, selection and click forwarding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.R;
import com.pelbezo.core.model.ReportProfileMenuModel;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's layouts inflate under the app theme, and each binding finds its views there: the root
 * by its layout tag, the other bound views by their binding_N tags and ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /**
     * AppCompat and Material widgets need an app theme to inflate, so the application context is
     * wrapped in AppTheme before inflating.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    }

    @Test
    public void activityLayoutFindsItsTaggedAndIdViews() {
        // With a null parent and attachToRoot false, inflate returns the layout's root view
        // itself.
        View root = inflater().inflate(R.layout.activity_language_selection, null, false);
        assertEquals("layout/activity_language_selection_0", root.getTag());
        // The constructor binds the root it is given, so getRoot must return that same instance.
        LanguageListBinding binding = new LanguageListBinding(null, root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.rv_languages), binding.recyclerView);
        // The list already has a layout manager right after inflation and binding, without any
        // adapter code.
        assertNotNull(binding.recyclerView.getLayoutManager());
        assertTrue(binding.imageView instanceof AppCompatImageView);
        // The binding stores itself on the root under the dataBinding id, so code holding only the
        // view can find its binding again.
        assertSame(binding, root.getTag(R.id.dataBinding));
    }

    @Test
    public void fragmentLayoutFindsItsViews() {
        View root = inflater().inflate(R.layout.fragment_gender_confirmation, null, false);
        GenderSelectionBindingImpl binding = new GenderSelectionBindingImpl(null, root);
        assertSame(root.findViewById(R.id.selected_gender_image), binding.image);
        assertSame(root.findViewById(R.id.gender_info_text), binding.title);
        assertSame(root.findViewById(R.id.rv_gender), binding.recyclerView);
        MaterialButton next = binding.button;
        assertSame(root.findViewById(R.id.gender_next_btn), next);
        // The button's label comes from the layout itself, so it is non-empty before any variable
        // is set.
        assertFalse(next.getText().toString().isEmpty());
        assertTrue(binding.image instanceof ImageView);
    }

    @Test
    public void deleteDialogHoldsDeleteAsItsPositiveButton() {
        View root = inflater().inflate(R.layout.bsd_delete_account, null, false);
        DeleteDialogBinding sheet = new DeleteDialogBinding(null, root);
        // btn_delete is exposed as the positive button and btn_cancel as the negative one.
        assertSame(root.findViewById(R.id.btn_delete), sheet.positiveButton);
        assertSame(root.findViewById(R.id.btn_cancel), sheet.negativeButton);
    }

    @Test
    public void rowLayoutShowsItsVariablesAndForwardsClicks() {
        // Passing a parent with attachToRoot false lets the root's layout attributes become
        // FrameLayout params without adding it to the parent.
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        View root = inflater().inflate(R.layout.row_report_profile, parent, false);
        RowReportProfileBinding row = new RowReportProfileBinding(null, root);
        // setVariable returns true for an id the layout binds; the change shows only after
        // executePendingBindings.
        assertTrue(row.setVariable(33, new ReportProfileMenuModel("Spam or scam", true)));
        row.executePendingBindings();
        assertEquals("Spam or scam", row.tvReason.getText().toString());
        // A selected model shows the tick and marks the whole row selected.
        assertEquals(View.VISIBLE, row.ivSelected.getVisibility());
        assertTrue(row.rootLayout.isSelected());

        row.setVariable(33, new ReportProfileMenuModel("Other", false));
        AtomicInteger clicks = new AtomicInteger();
        assertTrue(row.setVariable(13, (View.OnClickListener) v -> clicks.incrementAndGet()));
        row.executePendingBindings();
        assertEquals("Other", row.tvReason.getText().toString());
        // An unselected model hides the tick with INVISIBLE rather than GONE, so it keeps its
        // space.
        assertEquals(View.INVISIBLE, row.ivSelected.getVisibility());
        // The listener bound through the layout sits on rootLayout, so a click on the row reaches
        // it once.
        row.rootLayout.performClick();
        assertEquals(1, clicks.get());
        // An id the layout does not declare returns false.
        assertFalse(row.setVariable(99, "unknown"));
    }
}

/*
 * Robolectric tests of the data-binding layer, each inflating layouts through a LayoutInflater and
 * a FrameLayout parent that setUp rebuilds before every test. The first test reads the generated
 * mapper's private map of layout keys by reflection and, for every entry, checks the binding class
 * name derived from the layout name, that every public view field is filled and attached, and that
 * binding the root again gives back the same object. The other tests drive one-way and two-way
 * bindings on two layouts and reach a toolbar through an include.
 */
package com.talbevel.pay2india.databinding;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.DataBinderMapperImpl;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.talbevel.pay2india.viewmodel.OtpModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data-binding layer as screens use it: layouts inflated through DataBindingUtil into the
 * mapper's binding classes, variables shown and followed, included toolbars reachable.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // The application is wrapped in a Material Components theme because Material Components
        // widgets need such a theme in order to inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
        // The parent only supplies layout params, since every inflate passes false for attaching,
        // so roots keep a null parent.
        parent = new FrameLayout(context);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // The static map sKeys sits on a private nested class of the mapper, so it is found by
        // name and opened with setAccessible before the static get with a null receiver.
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // The count is pinned, so adding or removing a bound layout means changing 214 here.
        assertEquals(214, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // The key's "layout/" prefix and its last two characters are cut off, so a key such as
            // "layout/activity_otp_0" gives "activity_otp".
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            // The generated class must be the layout name in camel case plus BindingImpl, so
            // "activity_otp" expects ActivityOtpBindingImpl.
            assertEquals(name, className(name) + "BindingImpl", binding.getClass().getSimpleName());
            assertViewsPresent(name, binding);
            // DataBindingUtil.bind on a root that already carries a binding returns that binding,
            // so a new object here would mean the root was bound twice.
            assertSame(name, binding, DataBindingUtil.bind(binding.getRoot()));
            // This runs every binding expression with all variables still null, so any expression
            // that cannot cope with null fails here.
            binding.executePendingBindings();
        }
    }

    @Test
    public void variableIsShownAndFollowedAfterPropertyChange() {
        RowEdittextBinding binding = RowEdittextBinding.inflate(inflater, parent, false);
        DemoModel model = new DemoModel();
        model.setValue("Ramesh");
        binding.setDemoModel(model);
        binding.executePendingBindings();
        assertEquals("Ramesh", binding.etEmailorMobile.getText().toString());

        model.setValue("Suresh");
        // The change of the model value only schedules a rebind on the main looper, and
        // Robolectric's paused looper runs it only when idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Suresh", binding.etEmailorMobile.getText().toString());

        // Typing into the field writes back to the model through the two-way binding without an
        // executePendingBindings call.
        binding.etEmailorMobile.setText("Mahesh");
        assertEquals("Mahesh", model.getValue());
    }

    @Test
    public void typedOtpReachesTheModelTheOtpScreensRead() {
        ActivityOtpBinding binding = ActivityOtpBinding.inflate(inflater, parent, false);
        OtpModel model = new OtpModel();
        binding.setOtp(model);
        binding.executePendingBindings();

        binding.etOtp.setText("4711");
        assertEquals("4711", model.getOtp());

        // Setting the model to an empty OTP and then executing pending bindings must clear the
        // field, so the model-to-view direction also works for an empty string.
        model.setOtp("");
        binding.executePendingBindings();
        assertEquals("", binding.etOtp.getText().toString());
    }

    @Test
    public void includedToolbarIsReachableThroughItsBinding() {
        ActivityD2hConnectionBinding binding = ActivityD2hConnectionBinding.inflate(inflater, parent, false);
        // The include carries the id included, so the host binding exposes the toolbar's binding
        // under that field name.
        ToolbarLayoutBinding toolbar = binding.included;
        assertSame(binding.getRoot(), toolbar.getRoot().getParent());
        // The toolbar layout's root is the toolbar view itself, and the include's id replaces that
        // root's own id.
        assertSame(toolbar.toolbar, toolbar.getRoot());
        assertEquals(R.id.included, toolbar.getRoot().getId());
        assertSame(toolbar, DataBindingUtil.bind(toolbar.getRoot()));
        toolbar.txtTitle.setText("DTH");
        // Text set through the included binding is found by id from the host's root, which shows
        // both bindings share one view tree.
        assertEquals("DTH", ((android.widget.TextView) binding.getRoot().findViewById(R.id.txtTitle)).getText());
    }

    /** Every public view field (and those of included bindings) is set. */
    private static void assertViewsPresent(String layout, ViewDataBinding binding) throws Exception {
        // The concrete class is the Impl, so the public view fields are declared on its
        // superclass.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(layout + "." + field.getName(), value);
            // An included binding is checked recursively, with the path in the message growing as
            // layout.field.field.
            if (value instanceof ViewDataBinding) {
                assertViewsPresent(layout + "." + field.getName(), (ViewDataBinding) value);
            } else if (value instanceof View && binding.getRoot() != value) {
                assertNotNull(layout + "." + field.getName(), ((View) value).getParent());
            }
        }
    }

    /**
     * Splits on underscores and capitalises the first letter of each part, so "row_edittext" gives
     * "RowEdittext"; an empty part, as from two underscores in a row, makes charAt(0) throw.
     */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }
}

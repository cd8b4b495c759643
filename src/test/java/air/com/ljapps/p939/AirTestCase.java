/*
 * Subclasses get entry and its controller from a fresh setup() for each test; load records each
 * context for disposal in @After, and call turns Java values into FREObjects, invokes the
 * function, then idles the main looper so its effects are visible to assertions.
 */
package air.com.ljapps.p939;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the AIR entry activity, creates extension contexts as the AIR runtime does and calls their
 * functions by ActionScript name; contexts are disposed after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AirTestCase {

	/**
	 * Kept so tests can drive the entry activity's lifecycle, as LJSDKExtensionTest does with
	 * pause, resume, stop and destroy.
	 */
	protected ActivityController<AppEntry> entryController;
	protected Activity entry;
	private final List<FREContext> contexts = new ArrayList<FREContext>();

	@Before
	public void startAirEntry() {
		entryController = Robolectric.buildActivity(AppEntry.class).setup();
		entry = entryController.get();
	}

	/**
	 * Runs after each test and disposes the contexts in the order they were loaded.
	 */
	@After
	public void disposeContexts() {
		for (FREContext context : contexts) {
			context.dispose();
		}
	}

	protected FREContext load(FREExtension extension) {
		extension.initialize();
		FREContext context = extension.createContext("");
		contexts.add(context);
		return context;
	}

	/** Strings, Integers, Doubles, Booleans and FREObjects become ActionScript values; arrays become Arrays. */
	protected static FREObject value(Object value) throws Exception {
		// Arrays are converted element by element, so nested arrays become nested ActionScript
		// Arrays.
		if (value instanceof Object[]) {
			Object[] items = (Object[]) value;
			FREObject[] elements = new FREObject[items.length];
			for (int i = 0; i < items.length; i++) {
				elements[i] = value(items[i]);
			}
			return FREArray.newArray(elements);
		}
		// Any other type, such as a Long or a Float, falls through to the Boolean cast and throws
		// ClassCastException.
		return value instanceof FREObject ? (FREObject) value
				: value instanceof String ? FREObject.newObject((String) value)
				: value instanceof Integer ? FREObject.newObject((Integer) value)
				: value instanceof Double ? FREObject.newObject((Double) value)
				: FREObject.newObject((Boolean) value);
	}

	protected static FREObject call(FREContext context, String name, Object... values) throws Exception {
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = value(values[i]);
		}
		FREObject result = context.getFunctions().get(name).call(context, args);
		// Idling runs the work the function posted, such as async status events, before the result
		// is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	protected static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		// ShadowLog keeps logs for the whole test, so the list includes every earlier message with
		// that tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The status events sent to the ActionScript side, each as "code level". */
	protected static List<String> events() {
		return logs(FREContext.STATUS_EVENT_TAG);
	}
}

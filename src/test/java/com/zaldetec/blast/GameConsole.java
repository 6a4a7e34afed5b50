/*
 * Runs the app as a console, not a test. It launches MainActivity, then reads lines from standard
 * input, each naming a public MuTaoBridge method or field followed by its arguments. After each
 * call it idles the main looper, prints new log lines and started intents, then prints the result
 * after "= " or the error after "! ".
 */
package com.zaldetec.blast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralvivo.sdk.MuTaoBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The app's start, not a test: launches it, then takes the game's calls as README.md says. */
@RunWith(RobolectricTestRunner.class)
public class GameConsole {
	@Test
	public void run() {
		Activity activity = AppTest.launch().get();
		int logged = 0;
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			List<String> words = new ArrayList<>();
			for (Matcher m = Pattern.compile("\"([^\"]*)\"|\\S+").matcher(in.nextLine()); m.find(); ) {
				words.add(m.group(1) != null ? m.group(1) : m.group());
			}
			String result;
			try {
				result = "= " + call(words.remove(0), words);
			} catch (Exception e) {
				result = "! " + (e.getCause() != null ? e.getCause() : e);
			}
			shadowOf(Looper.getMainLooper()).idle();
			// logged persists across input lines, so each log line prints once.
			for (List<ShadowLog.LogItem> logs = ShadowLog.getLogs(); logged < logs.size(); logged++) {
				System.out.println(logs.get(logged).tag + ": " + logs.get(logged).msg);
			}
			for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
				for (; i != null; i = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)) {
					System.out.println("started " + i.toUri(0));
				}
			}
			System.out.println(result);
		}
	}

	private static Object call(String name, List<String> args) throws Exception {
		for (Method method : MuTaoBridge.class.getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.size()) {
				Object[] values = new Object[args.size()];
				for (int i = 0; i < values.length; i++) {
					values[i] = value(method.getParameterTypes()[i], args.get(i));
				}
				return method.invoke(null, values);
			}
		}
		// When no method matches, the name is taken as a public static field, which is set from
		// the first argument and echoed back, for example IsAppInternetShow true.
		Field field = MuTaoBridge.class.getField(name);
		field.set(null, value(field.getType(), args.get(0)));
		return field.get(null);
	}

	private static Object value(Class<?> type, String text) {
		// Only boolean, int and long are converted; any other parameter gets the raw text.
		return type == boolean.class ? Boolean.valueOf(text) : type == int.class ? Integer.valueOf(text)
				: type == long.class ? Long.valueOf(text) : text;
	}
}

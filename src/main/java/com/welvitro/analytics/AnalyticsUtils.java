/*
 * Reports the screen size for analytics, for example 1920x1080. In a headless JVM it returns the
 * headless marker without touching the Toolkit, whose getScreenSize would throw HeadlessException
 * there.
 */
package com.welvitro.analytics;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

public class AnalyticsUtils {

	static final String HEADLESS_SCREEN_SIZE = "headless";

	private AnalyticsUtils() {
	}

	/**
	 * The screen size as "WIDTHxHEIGHT", or "headless" when the JVM has no screen.
	 */
	public static String getScreenSize() {
		if (GraphicsEnvironment.isHeadless()) {
			return HEADLESS_SCREEN_SIZE;
		}
		Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		return size.width + "x" + size.height;
	}
}

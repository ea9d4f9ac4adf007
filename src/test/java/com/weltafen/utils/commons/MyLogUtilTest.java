/*
 * Checks that getTimeDifference splits the gap between two dates into days, hours, minutes,
 * seconds and milliseconds, and gives the same parts whichever date comes first.
 */
package com.weltafen.utils.commons;

import static org.junit.Assert.assertArrayEquals;

import java.util.Date;

import org.junit.Test;

public class MyLogUtilTest {

	@Test
	public void timeDifferenceInEitherOrder() {
		Date d1 = new Date(1608890400000L);
		Date d2 = new Date(d1.getTime() + ((((1 * 24 + 2) * 60 + 3) * 60 + 4) * 1000L + 5));
		long[] expected = { 1, 2, 3, 4, 5 };
		assertArrayEquals(expected, MyLogUtil.getTimeDifference(d1, d2));
		assertArrayEquals(expected, MyLogUtil.getTimeDifference(d2, d1));
	}
}

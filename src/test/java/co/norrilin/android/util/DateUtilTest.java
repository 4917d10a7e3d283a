package co.norrilin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void readsApiTimesWithTheirOffsetAndNothingElse() {
        // 10:00 at +07:00 is 03:00 UTC, and a later post sorts after it whatever zone it names.
        long post = DateUtil.toMillis("2024-03-05T10:00:00.000+07:00");
        assertEquals(DateUtil.toMillis("2024-03-05T03:00:00.000Z"), post);
        assertTrue(DateUtil.toMillis("2024-03-05T04:30:00+00:00") > post);

        // No date reads as 0, so a group without posts is never marked as having new ones.
        assertEquals(0, DateUtil.toMillis(null));
        assertEquals(0, DateUtil.toMillis(""));
        assertNull(DateUtil.parseDate("yesterday"));
    }

    @Test
    public void sentTimesReadBackAsTheSameInstant() {
        long expiry = 1_709_600_000_123L;
        assertEquals(new Date(expiry), DateUtil.parseDate(DateUtil.formatTimestamp(expiry)));
        assertTrue(DateUtil.parseDate(DateUtil.getCurrentDateTime()) != null);
        assertEquals("", DateUtil.formatDate(null, "d MMM yyyy"));
    }
}

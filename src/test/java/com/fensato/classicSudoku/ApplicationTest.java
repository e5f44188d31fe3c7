package com.fensato.classicSudoku;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void onCreateSetsTheStatics() {
        RuntimeEnvironment.getApplication();
        assertNotNull(Application.preferenceManager);
        assertNotNull(Application.sp);
        assertNotNull(Application.context);
        assertNotNull(Application.font);
    }
}

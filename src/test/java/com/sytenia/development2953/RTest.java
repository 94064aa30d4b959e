/*
 * Walks every nested class of R by reflection and reads each static int id, checking that its top
 * byte is 0x7f, that all ids in one class share one type byte that no other class uses, and that
 * no id repeats.
 */
package com.sytenia.development2953;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Checks the ids of {@link R} against the layout that aapt gives them: 0xPPTTEEEE. */
public class RTest {

    @Test
    public void idsArePackagedTypedAndUnique() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer classType = null;
            for (Field field : type.getDeclaredFields()) {
                // Passing null works only because the fields are static.
                int id = field.getInt(null);
                // For 0x7f020001, this gives type byte 0x02.
                int typeByte = (id >> 16) & 0xff;
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                // The first field of each class fixes that class's type byte.
                if (classType == null) {
                    classType = typeByte;
                    assertTrue(name + " type shared with another class", types.add(typeByte));
                }
                assertEquals(name + " type", (int) classType, typeByte);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}

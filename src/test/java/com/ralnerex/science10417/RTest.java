/*
 * Reflects over R's nested classes and checks that every id has top byte 0x7f, that each class has
 * exactly one type byte not shared with any other class, and that no id repeats.
 */
package com.ralnerex.science10417;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreWellFormedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                // The unsigned shift keeps sign extension out of the top byte.
                assertTrue(f + " package", id >>> 24 == 0x7f);
                own.add(id >>> 16 & 0xff);
                assertTrue(f + " repeats an id", ids.add(id));
            }
            // addAll returns false if an earlier class already used this type byte.
            assertTrue(c + " type byte", own.size() == 1 && types.addAll(own));
        }
        assertEquals(8, types.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}

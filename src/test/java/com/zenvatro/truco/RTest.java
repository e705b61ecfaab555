/*
 * Walks R's nested classes by reflection, checking each resource id is unique with package byte
 * 0x7f, and that each class uses exactly one type byte no other class shares.
 */
package com.zenvatro.truco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdIsUniqueInItsTypeAndPackage() throws Exception {
    assertEquals(0x7f0c001c, R.layout.activity_main);
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Set<Integer> type = new HashSet<>();
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        // The set spans all classes, so a repeated id fails even across types.
        assertTrue(f.getName(), id >>> 24 == 0x7f && ids.add(id));
        type.add(id >>> 16 & 0xff);
      }
      // addAll returns false when an earlier class already claimed this type byte.
      assertTrue(c.getName(), type.size() == 1 && types.addAll(type));
    }
    assertEquals(7, types.size());
  }
}

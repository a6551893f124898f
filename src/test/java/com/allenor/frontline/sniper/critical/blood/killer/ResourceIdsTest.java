/*
 * Uses reflection on the generated R and Manifest classes to check that their values agree.
 * Styleable arrays must ascend, and each index constant must point at its own attr. Each resource
 * type keeps its own id prefix, and no id repeats. The dynamic links R matches the app's R name
 * for name and value for value, and each Manifest's permission is built on the app package.
 */
package com.allenor.frontline.sniper.critical.blood.killer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public final class ResourceIdsTest {
  @Test
  public void styleableIndicesPickTheirOwnAttributesInAscendingArrays() throws Exception {
    for (Field field : R.styleable.class.getFields()) {
      if (field.getType() == int[].class) {
        int[] table = (int[]) field.get(null);
        for (int i = 1; i < table.length; i++) {
          assertTrue(field.getName() + " is not ascending at " + i, table[i - 1] < table[i]);
        }
        // Array fields are tables, not index constants, so they skip the lookup below.
        continue;
      }
      String name = field.getName();
      // Splits at the first underscore, e.g. SignInButton_colorScheme gives SignInButton and
      // colorScheme, so array names are taken to hold no underscore.
      int split = name.indexOf('_');
      int[] table = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
      int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
      assertEquals(name, attr, table[field.getInt(null)]);
    }
  }

  @Test
  public void eachTypeHasItsOwnPrefixAndEveryIdIsUnique() throws Exception {
    Map<Integer, String> typeOfPrefix = new HashMap<>();
    Map<Integer, String> nameOfId = new HashMap<>();
    for (Class<?> type : R.class.getClasses()) {
      // Styleable holds int arrays, which getInt cannot read, and indices rather than ids.
      if (type == R.styleable.class) {
        continue;
      }
      Integer prefix = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        if (prefix == null) {
          // The first field of a type fixes its prefix, the top 16 bits, and no earlier type may
          // have claimed it.
          prefix = id >>> 16;
          assertNull(name + " shares its prefix", typeOfPrefix.put(prefix, type.getSimpleName()));
        }
        assertEquals(name + " has another type's prefix", prefix.intValue(), id >>> 16);
        // One map spans all types, so an id repeated in another type fails too.
        assertNull(name + " shares its id", nameOfId.put(id, name));
      }
    }
  }

  @Test
  public void dynamicLinksIdsMatchTheApp() throws Exception {
    Map<String, String> app = values(R.class);
    Map<String, String> dynamicLinks = values(com.google.firebase.dynamiclinks.R.class);
    // Matching key sets first makes a missing or extra name fail before any value check.
    assertEquals(app.keySet(), dynamicLinks.keySet());
    for (String name : app.keySet()) {
      assertEquals(name, app.get(name), dynamicLinks.get(name));
    }
  }

  @Test
  public void everyPermissionNamesTheAppPackage() {
    String expected = R.class.getPackage().getName() + ".permission.C2D_MESSAGE";
    assertEquals(expected, Manifest.permission.C2D_MESSAGE);
    assertEquals(expected, com.google.firebase.dynamiclinks.Manifest.permission.C2D_MESSAGE);
    assertEquals(expected, com.quavoro.billing.Manifest.permission.C2D_MESSAGE);
    assertEquals(expected, com.quavoro.mnp.Manifest.permission.C2D_MESSAGE);
  }

  /**
   * Flattens each nested class into "type.field" keys; arrays go through Arrays.toString so they
   * compare by contents.
   */
  private static Map<String, String> values(Class<?> r) throws Exception {
    Map<String, String> values = new TreeMap<>();
    for (Class<?> type : r.getClasses()) {
      for (Field field : type.getFields()) {
        Object value = field.get(null);
        values.put(type.getSimpleName() + "." + field.getName(),
            value instanceof int[] ? Arrays.toString((int[]) value) : value.toString());
      }
    }
    return values;
  }
}

/*
 * Pools bitmaps in a LinkedHashMap of deques keyed by a "[size](config)" string. The map keeps
 * access order, so every lookup moves that key to the end and the first key is the least recently
 * used group. put pushes onto a group's front, get pops that front, and removeLast takes from the
 * back of the first group. Both removals drop a group once it is empty, so no empty deque stays in
 * the map.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LruBitmapPool's default strategy: bitmaps are grouped by byte size and config; a request takes a
 * bitmap of its exact byte size and config, reconfigured to its width and height; the group used
 * longest ago gives up its bitmap first.
 */
public class SizeConfigStrategy implements BitmapPoolStrategy {
  private final LinkedHashMap<String, ArrayDeque<Bitmap>> groups = new LinkedHashMap<>(16, 0.75f, true);

  @Override
  public void put(Bitmap bitmap) {
    String key = keyOf(getSize(bitmap), bitmap.getConfig());
    ArrayDeque<Bitmap> group = groups.get(key);
    if (group == null) {
      group = new ArrayDeque<>();
      groups.put(key, group);
    }
    group.push(bitmap);
  }

  @Nullable
  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    String key = keyOf(QueueFactory2.sizeFor(width, height, config), config);
    ArrayDeque<Bitmap> group = groups.get(key);
    if (group == null) {
      return null;
    }
    // pop cannot fail here: empty groups are always removed, so any group that is found holds at
    // least one bitmap.
    Bitmap bitmap = group.pop();
    if (group.isEmpty()) {
      groups.remove(key);
    }
    // reconfigure changes the width, height and config in place, and Android throws if they need
    // more bytes than the bitmap's allocation.
    bitmap.reconfigure(width, height, config);
    return bitmap;
  }

  @Nullable
  @Override
  public Bitmap removeLast() {
    Iterator<Map.Entry<String, ArrayDeque<Bitmap>>> iterator = groups.entrySet().iterator();
    if (!iterator.hasNext()) {
      return null;
    }
    ArrayDeque<Bitmap> group = iterator.next().getValue();
    Bitmap bitmap = group.removeLast();
    if (group.isEmpty()) {
      iterator.remove();
    }
    return bitmap;
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    return keyOf(getSize(bitmap), bitmap.getConfig());
  }

  @Override
  public String getKey(int width, int height, Bitmap.Config config) {
    return keyOf(QueueFactory2.sizeFor(width, height, config), config);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return QueueFactory2.byteCount(bitmap);
  }

  private static String keyOf(int size, Bitmap.Config config) {
    return "[" + size + "](" + config + ")";
  }

  @Override
  public String toString() {
    return "SizeConfigStrategy" + groups.keySet();
  }
}

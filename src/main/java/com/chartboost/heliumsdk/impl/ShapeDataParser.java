/*
 * Reads one shape record, bare or wrapped in an array, into a ShapeData: the key loop collects the
 * closed flag and three point lists in any key order, then a second pass builds the curves from
 * them.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads shape data made of a closed flag ("c"), the vertices ("v") and the in and out tangents ("i", "o"),
 * and turns it into a start point and a list of curves, one per pair of neighbouring vertices.
 */
public class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser instance = new ShapeDataParser();
  /**
   * selectName returns a name's index in this list, which the case numbers in the switch below
   * match.
   */
  public static final JsonReader2.Options jsonNames = JsonReader2.Options.of("c", "v", "i", "o");

  @Override
  public Object parse(JsonReader2 reader, float scale) throws IOException {
    // These can be stored as an array with one element or as an object.
    boolean arrayWrapper = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
    if (arrayWrapper) {
      reader.beginArray();
    }

    reader.beginObject();
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (reader.hasNext()) {
      switch (reader.selectName(jsonNames)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = JsonPointColorParser.parsePoints(reader, scale);
          break;
        case 2:
          inTangents = JsonPointColorParser.parsePoints(reader, scale);
          break;
        case 3:
          outTangents = JsonPointColorParser.parsePoints(reader, scale);
          break;
        // Unknown keys are skipped together with their values so the loop resumes at the next
        // name.
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // Checks the next token rather than arrayWrapper, closing the optional wrapper only if it is
    // there.
    if (reader.peek() == JsonReader2.JsonToken.END_ARRAY) {
      reader.endArray();
    }

    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }
    ShapeData shapeData;
    // No vertices gives an open shape at (0, 0) with no curves, whatever the closed flag said.
    if (pointsArray.isEmpty()) {
      shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
    } else {
      int length = pointsArray.size();
      PointF vertex = pointsArray.get(0);
      List<CurveData> curves = new ArrayList<>(length);
      // With 3 vertices, i runs 1 to 2 and makes 2 curves, each from vertex i-1 plus its out
      // tangent and vertex i plus its in tangent; a tangent list shorter than the vertices makes
      // get throw.
      for (int i = 1; i < length; i++) {
        PointF vertex1 = pointsArray.get(i);
        PointF previousVertex = pointsArray.get(i - 1);
        PointF cp1 = MathUtils.addPoints(previousVertex, outTangents.get(i - 1));
        PointF cp2 = MathUtils.addPoints(vertex1, inTangents.get(i));
        curves.add(new CurveData(cp1, cp2, vertex1));
      }

      // Closing adds a curve from the last vertex back to vertex 0, so 3 vertices give 3 curves,
      // matching the list's initial capacity.
      if (closed) {
        PointF vertex1 = pointsArray.get(0);
        PointF lastVertex = pointsArray.get(length - 1);
        PointF cp1 = MathUtils.addPoints(lastVertex, outTangents.get(length - 1));
        PointF cp2 = MathUtils.addPoints(vertex1, inTangents.get(0));
        curves.add(new CurveData(cp1, cp2, vertex1));
      }
      shapeData = new ShapeData(vertex, closed, curves);
    }
    return shapeData;
  }
}

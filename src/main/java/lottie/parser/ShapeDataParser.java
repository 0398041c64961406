/*
 * Reads one shape's path from JSON into ShapeData through the shared INSTANCE. The object may be
 * wrapped in an array. Its "c" flag and its vertex and tangent lists are read in any order. Each
 * pair of neighbouring vertices becomes one cubic curve whose control points are the tangent
 * offsets added to the vertices, and a closed shape gets one more curve from the last vertex back
 * to the first.
 */
package lottie.parser;

import android.graphics.PointF;

import curve.CubicCurveData;

import json.JsonReader;

import app.model.JsonOptions;

import shape.ShapeData;

import util.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final JsonOptions NAMES = JsonOptions.of("c", "v", "i", "o");

  @Override public ShapeData parse(JsonReader reader, float scale) {
    // Sometimes the points data is in a array for some reason. Sometimes
    // it isn't. We have to handle both cases.
    // peek() reports 1 for the start of an array.
    boolean arrayWrapper = reader.peek() == 1;
    if (arrayWrapper) {
      reader.beginArray();
    }

    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the key's position in NAMES (0 = "c", 1 = "v", 2 = "i", 3 = "o"), and
      // any other key goes to default.
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = PointListParser.parse(reader, scale);
          break;
        case 2:
          inTangents = PointListParser.parse(reader, scale);
          break;
        case 3:
          outTangents = PointListParser.parse(reader, scale);
          break;
        default:
          // Unknown keys are skipped together with their values, so the reader stays in step for
          // the next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // peek() reports 2 for the end of an array.
    if (reader.peek() == 2) {
      // Consumes the wrapper's closing bracket, which leaves the reader just after this value.
      reader.endArray();
    }

    // All three lists must be present, even when empty, or parsing fails.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    ShapeData shapeData;
    // Without vertices the shape starts at (0, 0), has no curves and is open, even if "c" was
    // true.
    if (pointsArray.isEmpty()) {
      shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
    } else {
      int length = pointsArray.size();
      PointF initialPoint = pointsArray.get(0);
      // The capacity of length covers the length - 1 open curves plus the possible closing curve.
      List<CubicCurveData> curves = new ArrayList<>(length);

      // Each curve starts where the previous one ended. For a previous vertex (10,0) with out
      // tangent (5,0), cp1 is (15,0). The tangent lists must be at least as long as the vertex
      // list, or get throws.
      for (int i = 1; i < length; i++) {
        PointF vertex = pointsArray.get(i);
        PointF previousVertex = pointsArray.get(i - 1);
        PointF cp1 = outTangents.get(i - 1);
        PointF cp2 = inTangents.get(i);
        PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
        PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);
        curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
      }
      // The closing curve runs from the last vertex back to vertex 0, using the last out tangent
      // and the first in tangent.
      if (closed) {
        PointF vertex = pointsArray.get(0);
        PointF previousVertex = pointsArray.get(length - 1);
        PointF cp1 = outTangents.get(length - 1);
        PointF cp2 = inTangents.get(0);
        PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
        PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);
        curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
      }
      shapeData = new ShapeData(initialPoint, closed, curves);
    }
    return shapeData;
  }
}

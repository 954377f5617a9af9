/*
 * Immutable row for one interval, with value equality over id, name and freePlaces.
 * publishIntervals builds one per ElectionDataItem.
 */
package app.ui4;

import kotlin.jvm.internal.Intrinsics;

public final class PointInterval {
  public final int freePlaces;

  public final String id;

  public final String name;

  public PointInterval(String id, String name, int freePlaces) {
    // Rejecting a null id or name lets hashCode call hashCode on both without checks.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    this.id = id;
    this.name = name;
    this.freePlaces = freePlaces;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PointInterval)) {
      return false;
    }
    PointInterval o = (PointInterval) other;
    return (Intrinsics.areEqual(id,o.id))&&(Intrinsics.areEqual(name,o.name))&&freePlaces==o.freePlaces;
  }

  @Override
  public final int hashCode() {
    // The result is (id.hashCode() * 31 + name.hashCode()) * 31 + freePlaces, which uses the same
    // fields as equals.
    int result = id.hashCode();
    result=(result*31)+name.hashCode();
    result=(result*31)+freePlaces;
    return result;
  }

  @Override
  public final String toString() {
    return "PointInterval(id=" + id + ", name=" + name + ", freePlaces=" + freePlaces +
        ")";
  }
}

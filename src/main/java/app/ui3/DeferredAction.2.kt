// The rest of DeferredAction.kt: kind 0, the Compose box's placement of its children, which nothing in the program
// builds; it reads BoxMeasurePolicy and placeInBox, which Compose foundation keeps internal. It goes back at the top
// of invoke() if a caller builds it.
        if (kind == 0) {
            // Places every child of the box with the box size and alignment.
            val placeables = items as Array<Placeable?>
            val measurables = targetKey as List<*>
            val measureScope = host as MeasureScope
            val boxWidth = healthyFoodKey as Ref.IntRef
            val boxHeight = allowedKeys as Ref.IntRef
            val measurePolicy = entries as BoxMeasurePolicy
            val placementScope = p1 as Placeable.PlacementScope
            var index = 0
            for (placeable in placeables) {
                // Every slot must have been filled during measuring; a null slot throws here.
                placeable as Placeable
                placementScope.placeInBox(
                    placeable,
                    measurables[index] as Measurable,
                    measureScope.layoutDirection,
                    boxWidth.element,
                    boxHeight.element,
                    measurePolicy.alignment
                )
                index++
            }
            return Unit
        }


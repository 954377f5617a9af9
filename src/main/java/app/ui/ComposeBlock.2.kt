// The rest of ComposeBlock.kt: slot 3 of invoke() (the election point list with the free-time hint), which no caller
// builds (the only caller, app/addworks2/AddWorksScreenKt, builds slot 4). Its callees WorkUtils.showSelectFreeTime and
// WorkUtils.showPointList stand only in the skipped app/workmanager/WorkUtils.2.java, so the branch stays out of the
// build. It goes back into invoke()'s `when`, after slot 2, when those two join
// WorkUtils.java; until then slot 3 falls to the else.
            3 -> {
                val items = captured as List<*>
                val selected = from as MutableState<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    val modifier = ThemeUtilsKt.verticalScroll(
                        Modifier,
                        ThemeUtilsKt.rememberScroll(composer)
                    )
                    val measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, AlignmentDefaults.start, composer, 0)
                    // Folds the high 32 bits into the low 32 before truncating. For example,
                    // 0x1_0000_0002 becomes 0x1_0000_0003 and then 3.
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutModifierHelper.materialize(composer, modifier)
                    val factory = ComposeNodeFactories.nodeFactory
                    // The reusable node opened here is closed by composer.endNode() at the end of
                    // this branch.
                    composer.startReusableNode()
                    // A node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, locals, key hash, initializer and modifier are applied in
                    // this order on every pass.
                    ComposeRuntime.update(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeRuntime.update(composer, localMap, ComposeNodeFactories.setLocalMap)
                    ComposeRuntime.setCompoundHash(composer, hash, ComposeNodeFactories.setKeyHash)
                    ComposeRuntime.initialize(composer, ComposeNodeFactories.initializer)
                    ComposeRuntime.update(composer, materialized, ComposeNodeFactories.setModifier)
                    WorkUtils.showSelectFreeTime(0, composer)
                    var onSelect = composer.rememberedValue()
                    // The selection setter is stored once and then reused, together with the
                    // selected state it captured.
                    if (onSelect === emptySlot) {
                        onSelect = StateSetterLambda(selected, 4)
                        composer.updateRememberedValue(onSelect)
                    }
                    WorkUtils.showPointList(items, onSelect as Function1<*, *>, composer, 48)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

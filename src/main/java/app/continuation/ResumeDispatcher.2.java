/*
 * Resolves a typeface for a font request, and releases a waiting observer entry, as two cases of a
 * dispatcher keyed by kind whose receiver and argument fields carry the inputs. The font case
 * narrows a list source's entries to one weight, choosing the closest weight when no entry matches
 * exactly. It then looks that entry up in a two-level cache under a lock and loads it from
 * resources on a miss. When loading fails or nothing matches, the request's loader supplies the
 * value. Sources that are not lists go to the loader held in the request's loader reference. The
 * observer case disposes the holder's handle, hands Unit to the entry's continuation and clears
 * both fields.
 */
package app.continuation;

import fontres.FontResources;
import lambdas.CoroutineBlock;
import observers.Entry;
import fonts.VariableFontFactory;

/**
 * The rest of ResumeDispatcher: kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into ResumeDispatcher at its place once those reads are settled.
 */
final class ResumeDispatcher {
    /** Kind 24 of h(obj)'s switch: Compose's font-list typeface resolution (the font loading's variable-font factory, the callback dispatch and the typeface synthesis are renamed static helpers not identified yet). */
    public final Object invoke(Object obj) {
            // The receiver is the request that owns the font state, the context holder and the
            // fallback loader. The argument holds the source, weight, variant and callback. obj is
            // a callback that is only handed to the collector further down.
            case 24: {
                FontRequest fontRequestThis = (FontRequest) this.receiver;
                ResolveParams params = (ResolveParams) this.argument;
                Function1 callback = (Function1) obj;
                FontState state = fontRequestThis.fontState;
                ContextHolder contextHolder = fontRequestThis.contextHolder;
                ActionDispatcher fontLoader = fontRequestThis.dispatcher;

                Object result;

                FontSource source = params.source;

                // A null result here marks a source that is not a list, and sends the request to
                // the loader-based fallback at the end of the case.
                if (!(source instanceof FontSourceList)) {
                    result = null;
                } else {
                    List<FontEntry> entries = ((FontSourceList) source).entries;

                    FontWeight weight = params.weight;
                    int variant = params.variant;

                    List<FontEntry> filtered = new ArrayList<>(entries.size());

                    for (FontEntry e : entries) {
                        // An entry is kept only when its weight equals the requested one and the
                        // requested variant is 0. With any other variant nothing is kept, and the
                        // closest-weight search below runs instead.
                        if (Intrinsics.areEqual(e.weight, weight) && variant == 0) {
                            filtered.add(e);
                        }
                    }

                    // No exact weight: take the entries whose weight is closest to the requested one.
                    if (filtered.isEmpty()) {
                        List<FontEntry> candidates = new ArrayList<>(entries.size());

                        for (FontEntry e : entries) {
                            if (variant == 0) {
                                candidates.add(e);
                            }
                        }

                        // With a non-zero variant the filter above keeps no entry, so the search
                        // falls back to every entry rather than none.
                        if (candidates.isEmpty()) {
                            candidates = entries;
                        }

                        FontWeight selected;

                        // Lighter than normal: the loop keeps the heaviest weight below the
                        // request and the lightest above it, and an exact match sets both and
                        // stops. The lighter neighbour wins: a request of 300 among 200 and 500
                        // gives 200, and among 500 and 600 it gives 500.
                        if (weight.compareTo(FontWeight.Companion.getNormal()) < 0) {
                            FontWeight below = null;
                            FontWeight above = null;

                            for (FontEntry e : candidates) {
                                FontWeight entryWeight = e.weight;
                                int w = entryWeight.getWeight();

                                if (w < weight.getWeight()) {
                                    if (below == null || w > below.getWeight()) {
                                        below = entryWeight;
                                    }
                                } else if (w <= weight.getWeight()) {
                                    below = entryWeight;
                                    above = below;
                                    break;
                                } else {
                                    if (above == null || w < above.getWeight()) {
                                        above = entryWeight;
                                    }
                                }
                            }

                            // selected is null only when the candidates are empty, and then no
                            // entry equals it, so the filtered list stays empty.
                            selected = below != null ? below : above;

                            filtered = new ArrayList<>(candidates.size());

                            for (FontEntry e : candidates) {
                                if (Intrinsics.areEqual(e.weight, selected)) {
                                    filtered.add(e);
                                }
                            }
                        } else {
                            FontWeight bold = FontWeight.Companion.getBold();

                            // Heavier than bold: the same search, but the heavier neighbour wins.
                            // A request of 800 among 600 and 900 gives 900, and among 600 alone it
                            // gives 600.
                            if (weight.compareTo(bold) > 0) {
                                FontWeight above = null;
                                FontWeight below = null;

                                for (FontEntry e : candidates) {
                                    FontWeight entryWeight = e.weight;
                                    int w = entryWeight.getWeight();

                                    if (w < weight.getWeight()) {
                                        if (below == null || w > below.getWeight()) {
                                            below = entryWeight;
                                        }
                                    } else if (w <= weight.getWeight()) {
                                        below = entryWeight;
                                        above = below;
                                        break;
                                    } else {
                                        if (above == null || w < above.getWeight()) {
                                            above = entryWeight;
                                        }
                                    }
                                }

                                selected = above != null ? above : below;

                                filtered = new ArrayList<>(candidates.size());

                                for (FontEntry e : candidates) {
                                    if (Intrinsics.areEqual(e.weight, selected)) {
                                        filtered.add(e);
                                    }
                                }
                            } else {
                                // From normal to bold inclusive: this first pass looks only at
                                // weights up to bold and prefers the heavier neighbour. A request
                                // of 450 among 300, 600 and 800 gives 600, because 800 lies above
                                // bold and is ignored here.
                                FontWeight above = null;
                                FontWeight below = null;

                                for (FontEntry e : candidates) {
                                    FontWeight entryWeight = e.weight;
                                    int w = entryWeight.getWeight();

                                    if (w <= bold.getWeight()) {
                                        if (w < weight.getWeight()) {
                                            if (below == null || w > below.getWeight()) {
                                                below = entryWeight;
                                            }
                                        } else if (w <= weight.getWeight()) {
                                            below = entryWeight;
                                            above = below;
                                            break;
                                        } else {
                                            if (above == null || w < above.getWeight()) {
                                                above = entryWeight;
                                            }
                                        }
                                    }
                                }

                                selected = above != null ? above : below;

                                filtered = new ArrayList<>(candidates.size());

                                for (FontEntry e : candidates) {
                                    if (Intrinsics.areEqual(e.weight, selected)) {
                                        filtered.add(e);
                                    }
                                }

                                // No weight at or below bold was found, so a second pass looks at
                                // weights of bold and above, again preferring the heavier side. A
                                // request of 450 among 800 and 900 gives 800, the lightest weight
                                // above the request.
                                if (filtered.isEmpty()) {
                                    FontWeight boldLimit = FontWeight.Companion.getBold();

                                    FontWeight below2 = null;
                                    FontWeight above2 = null;

                                    for (FontEntry e : candidates) {
                                        FontWeight entryWeight = e.weight;

                                        if (boldLimit == null || entryWeight.getWeight() >= boldLimit.getWeight()) {
                                            int w = entryWeight.getWeight();

                                            if (w < weight.getWeight()) {
                                                if (below2 == null || w > below2.getWeight()) {
                                                    below2 = entryWeight;
                                                }
                                            } else if (w <= weight.getWeight()) {
                                                below2 = entryWeight;
                                                above2 = below2;
                                                break;
                                            } else {
                                                if (above2 == null || w < above2.getWeight()) {
                                                    above2 = entryWeight;
                                                }
                                            }
                                        }
                                    }

                                    selected = above2 != null ? above2 : below2;

                                    filtered = new ArrayList<>(candidates.size());

                                    for (FontEntry e : candidates) {
                                        if (Intrinsics.areEqual(e.weight, selected)) {
                                            filtered.add(e);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The state's scope carries the two caches and the lock object used below, as
                    // its primary, secondary and tertiary fields.
                    CompositeScope scope = state.scope;

                    Pair pair;

                    // The filtered list is empty only when the source has no entries at all.
                    // Otherwise only its first entry is loaded, and the other entries of the same
                    // weight are not tried.
                    if (filtered.size() > 0) {
                        FontEntry entry = filtered.get(0);

                        LockObject lock = (LockObject) scope.tertiary;

                        Object loaded;

                        lookup:
                        {
                            // The cache is read under the scope's lock, first the LRU cache and
                            // then the secondary cache. A hit leaves the labelled block at once,
                            // which releases the lock and skips both the load and the callback
                            // dispatch.
                            synchronized (lock) {
                                FontCacheKey key = new FontCacheKey(entry);

                                FontCacheValue value =
                                        (FontCacheValue) ((FontLruCache) scope.primary).get(key);

                                if (value == null) {
                                    value = (FontCacheValue) ((ScatterCache) scope.secondary).find(key);
                                }

                                if (value != null) {
                                    loaded = value.typeface;
                                    break lookup;
                                }
                            }

                            // On a miss the lock has already been released, so the load runs
                            // outside it, and two requests for the same entry may both load it.
                            try {
                                Context context = contextHolder.getContext();

                                Typeface typeface;

                                // entry is declared as a FontEntry, so this check fails only for a
                                // null entry, which then takes the null typeface path.
                                if (entry instanceof FontEntry) {
                                    typeface = FontResources.load(
                                            context,
                                            entry.resId
                                    );

                                    // A resource that loads as null throws here, and the catch
                                    // below treats that like any other load failure.
                                    Intrinsics.checkNotNull(typeface);

                                    FontStyle fontStyle = entry.style;

                                    // On API 26 (Android O) and later, the loaded typeface and the
                                    // entry's style go to the variable-font factory, and its
                                    // result replaces the typeface. Earlier versions keep the
                                    // plain resource typeface.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        typeface = VariableFontFactory.createFont(
                                                typeface,
                                                fontStyle,
                                                context
                                        );
                                    }
                                } else {
                                    typeface = null;
                                }

                                loaded = typeface;

                            } catch (Exception e) {
                                // Any exception from loading, including the null check above,
                                // makes the request's loader supply the value instead.
                                loaded = fontLoader.invoke(params);
                            }

                            // The load result, which may be null, is handed to the scope's
                            // callback dispatch with the entry and the context holder. Cache hits
                            // never reach this call.
                            CompositeScope.dispatchCallback(
                                    scope,
                                    entry,
                                    contextHolder,
                                    loaded
                            );
                        }

                        // A null value from the cache or the load falls back to the loader, so the
                        // value passed on below comes from the loader whenever the entry yields
                        // nothing.
                        Object fallback =
                                loaded == null
                                        ? fontLoader.invoke(params)
                                        : loaded;

                        // The value is passed on with the request's callback, the chosen entry and
                        // the requested weight and variant. The return value becomes the second
                        // element of the pair.
                        Object resolved = j5_2.G(
                                params.callback,
                                fallback,
                                entry,
                                params.weight,
                                params.variant
                        );

                        pair = new Pair(null, resolved);

                    } else {
                        // The source list had no entries, so the loader supplies the value
                        // directly.
                        pair = new Pair(null, fontLoader.invoke(params));
                    }

                    List pending = (List) pair.getFirst();
                    Object loadedValue = pair.getSecond();

                    if (pending == null) {
                        result = new FontResult(true, loadedValue);
                    } else {
                        // With a pending list, a collector is built from the list, the value, the
                        // request, the state's scope, the callback and the context holder. It is
                        // started with CoroutineStart.UNDISPATCHED, and the case returns a pending
                        // font that wraps that collector.
                        SourceCollector collector = new SourceCollector(
                                pending,
                                loadedValue,
                                params,
                                state.scope,
                                callback,
                                contextHolder
                        );
                        a0_2.x(
                                state.asyncScope,
                                null,
                                CoroutineStart.UNDISPATCHED,
                                new CoroutineBlock(collector, null, 20),
                                1
                        );
                        result = new PendingFont(collector);
                    }
                }

                // This is reached only for non-list sources. A null or system source is loaded by
                // weight and variant, and an asset source is loaded from the asset itself.
                if (result == null) {
                    FontLoader loader = (FontLoader) fontRequestThis.loaderRef.loader;

                    FontSource source2 = params.source;
                    int variant2 = params.variant;
                    FontWeight weight2 = params.weight;

                    FontResult fallbackResult = null;

                    if (source2 == null || source2 instanceof SystemFontSource) {
                        Typeface typeface = loader.loadByWeight(weight2, variant2);

                        fallbackResult = new FontResult(true, typeface);

                    } else if (source2 instanceof FontAssetSource) {

                        Typeface typeface = loader.loadFromSource(
                                (FontAssetSource) source2,
                                weight2,
                                variant2
                        );

                        fallbackResult = new FontResult(true, typeface);
                    }

                    // fallbackResult stays null only for a source that is neither a system nor an
                    // asset source, and that ends the request with an IllegalStateException.
                    if (fallbackResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }

                    result = fallbackResult;
                }

                return result;
            }

    }

    /** Kind 21 of h(obj)'s switch: an awaiting entry resumed with Unit (its continuation's P is a renamed kotlinx member the Job stand-in wj.k1_2 does not have; not identified yet). */
    public final Object invoke(Object obj) {
            case 21: {
                ObserverHolder observerHolder = (ObserverHolder) receiver;
                Entry entry = (Entry) argument;
                Unit unit = Unit.INSTANCE;
                // The handle is disposed first and the field is then cleared, so running this case
                // again finds null and disposes nothing a second time.
                DisposableHandle disposableHandle = observerHolder.disposable;
                if (disposableHandle != null) {
                    disposableHandle.dispose();
                }
                observerHolder.disposable = null;
                // The entry's continuation, when set, is given Unit and then cleared, so a
                // repeated run leaves it alone. Unit is also this case's return value.
                k1_2 continuation = entry.continuation;
                if (continuation != null) {
                    continuation.P(unit);
                }
                entry.continuation = null;
                return unit;
            }
    }
}

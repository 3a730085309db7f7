// Cases of unnamed.DispatchingFunction2 that no file of the tree creates, moved here as they stood (see README)
// case 0 (from DispatchingFunction2.invoke)
      case 0:
         // A collection that holds itself prints as a placeholder. Without this check, turning it
         // into a string would recurse forever.
         return input == (ThisCollection)receiver ? "(this Collection)" : String.valueOf(input);
// case 1 (from DispatchingFunction2.invoke)
      case 1: {
         ThisMap map = (ThisMap)receiver;
         Map.Entry entry = (Map.Entry)input;
         entry.getClass();
         Object key = entry.getKey();
         // The key and the value are each checked against the map itself, so a self-containing map
         // still prints without recursing.
         String keyText = key == map ? "(this Map)" : String.valueOf(key);
         StringBuilder builder = new StringBuilder(keyText).append('=');
         Object value = entry.getValue();
         return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
      }
// case 3 (from DispatchingFunction2.invoke)
      case 3: {
         ScheduledSession session = (ScheduledSession)receiver;
         Scope scope = (Scope)input;
         session.block.invoke(scope, MemberSignature.create(session, AndroidCompositionLocals_androidKt.getLocalContext()));
         return unit;
      }
// case 4 (from DispatchingFunction2.invoke)
      case 4: {
         AdultVodActivity activity = (AdultVodActivity)receiver;
         NavigationItem item = (NavigationItem)input;
         int ignored = AdultVodActivity.ZERO;
         item.getClass();
         String key = item.target.key();
         activity.savedStateHelper.onRestore(activity, item, key);
         return unit;
      }
// case 5 (from DispatchingFunction2.invoke)
      case 5: {
         TreeVisitor visitor = (TreeVisitor)receiver;
         NodeHolder holder = (NodeHolder)input;
         // A depth of Integer.MAX_VALUE means this holder is skipped entirely.
         if (holder.depth() != Integer.MAX_VALUE) {
            if (holder.table().flag) {
               holder.flush();
            }

            for(Map.Entry entry : (Set<Map.Entry>)holder.table().entries.entrySet()) {
               visitor.addLine((Key2)entry.getKey(), ((Number)entry.getValue()).intValue(), holder.frame());
            }

            // walk up the frame chain until the root frame, re-adding each frame's lines
            Frame frame = holder.frame().parent;
            frame.getClass();
            // This loop ends only when it reaches the root's frame. If the parent chain runs out
            // first, getClass() on the null parent throws.
            while(!frame.equals(visitor.root.frame())) {
               for(Key2 key : (Set<Key2>)visitor.linesOf(frame).keySet()) {
                  visitor.addLine(key, visitor.positionOf(frame, key), frame);
               }

               frame = frame.parent;
               frame.getClass();
            }
         }

         return unit;
      }
// case 6 (from DispatchingFunction2.invoke)
      case 6:
         return ((FocusNode)input).applyValue(((GridHolder)receiver).value);
// case 7 (from DispatchingFunction2.invoke)
      case 7: {
         PointerIconNode node = (PointerIconNode)receiver;
         DrawContext scope = (DrawContext)input;
         PointerStateHolder holder = node.stateHolder;
         if (holder.getInsetsListener().types.size() > 0) {
            InsetsTable table = InsetsHelper.table;
            long size = scope.coordinates().size();
            ScatterSetStorage values = holder.getInsetsListener().insetsValues;
            // The size is packed into one long: width in the high 32 bits, height in the low 32.
            // For example, 1080 by 1920 packs as (1080L << 32) | 1920.
            int width = (int)(size >> 32);
            int height = (int)(size & 0xffffffffL);

            for(InsetsType type : InsetsHelper.types) {
               Object found = values.get(type);
               // Every type in InsetsHelper.types must have an entry in values. A missing one
               // throws here.
               found.getClass();
               InsetsEntry entry = (InsetsEntry)found;
               InsetsHelper.provide(scope, ((InsetsSpec)type).currentRuler, entry.currentValue, width, height);
               // Source and target rulers are provided only while the insets animate. The current
               // and maximum rulers are provided on every pass.
               if ((Boolean)entry.animating.getValue()) {
                  InsetsHelper.provide(scope, entry.sourceRuler, entry.sourceValue, width, height);
                  InsetsHelper.provide(scope, entry.targetRuler, entry.targetValue, width, height);
               }

               InsetsHelper.provide(scope, ((InsetsSpec)type).maximumRuler, entry.maximumValue, width, height);
            }

            PendingQueue states = holder.getInsetsListener().rectStates;
            if (states.isNotEmpty()) {
               RulerGroupList rulers = holder.getInsetsListener().rulers;
               Object[] content = states.content;
               int count = states.size;

               // The rect states and the rulers are read in parallel by index, so rulers must hold
               // at least count entries.
               for(int i = 0; i < count; ++i) {
                  ValueState state = (MutableValueState)content[i];
                  InsetsDescriptor descriptor = (InsetsDescriptor)rulers.get(i);
                  Rect rect = (Rect)state.getValue();
                  scope.setValue(descriptor.left(), rect.left);
                  scope.setValue(descriptor.top(), rect.top);
                  scope.setValue(descriptor.right(), rect.right);
                  scope.setValue(descriptor.bottom(), rect.bottom);
               }
            }
         }

         return unit;
      }
// case 8 (from DispatchingFunction2.invoke)
      case 8:
         return ((ScatterSetStorage2)receiver).lookup(((ScopeItem)input).id);
// case 9 (from DispatchingFunction2.invoke)
      case 9: {
         Resources resources = (Resources)receiver;
         return ContentHelper.resolve((ScopeItem)input, resources);
      }
// case 10 (from DispatchingFunction2.invoke)
      case 10: {
         TimeSource source = (TimeSource)receiver;
         TextBuilder builder = (TextBuilder)input;
         PropertyKey key = Keys.handleInfo;
         long position = source.read();
         Placement placement = Placement.Middle;
         Role role = Role.Cursor;
         builder.set(key, new Modifier2(role, position, placement, true));
         return unit;
      }
// case 11 (from DispatchingFunction2.invoke)
      case 11: {
         FragmentManager manager = (FragmentManager)receiver;
         View view = (FragmentContainerView)input;
         Fragment fragment;
         if (manager != null) {
            fragment = manager.findFragmentById(view.getId());
         } else {
            fragment = null;
         }

         // A transaction runs only when the container has a fragment and manager.T() returns
         // false. A null manager means nothing happens.
         if (fragment != null && !manager.T()) {
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
            transaction.n(fragment);
            transaction.l();
         }

         return unit;
      }
// case 12 (from DispatchingFunction2.invoke)
      case 12:
         ((DensityReceiver)receiver).setDensity((Density2)input);
         return unit;
// case 13 (from DispatchingFunction2.invoke)
      case 13:
         return AppEventService.sameEvent((AppEvent)receiver, (AppEvent)input);
// case 17 (from DispatchingFunction2.invoke)
      case 17: {
         DrawHelper helper = (DrawHelper)receiver;
         Measure measure = (Measure)input;
         float width = helper.width;
         DrawResult result;
         // A negative scaled width or an empty draw area skips the border and hands the kind-28
         // block to onDraw.
         if (measure.density() * width >= 0.0F && Sizes.minDimension(measure.drawState.size()) > 0.0F) {
            float strokeWidth;
            // A width of zero means a one-pixel hairline. Otherwise the width is scaled by density
            // and rounded up: width 1 at density 2.75 gives 3.
            if (FloatComparisons.equal(helper.width, 0.0F)) {
               strokeWidth = 1.0F;
            } else {
               float currentWidth = helper.width;
               strokeWidth = (float)Math.ceil(measure.density() * currentWidth);
            }

            // The stroke is capped at half the smaller side, rounded up. For a 40 by 10 area the
            // cap is 5, so two opposite borders never cross.
            float min = Math.min(strokeWidth, (float)Math.ceil(Sizes.minDimension(measure.drawState.size()) / 2.0F));
            float half = min / 2.0F;
            // Both halves of this packed offset hold half the stroke, so a centred stroke of width
            // min lands fully inside the bounds. insetSize is the area shrunk by min on each axis.
            long topLeft = (long)Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
            float insetWidth = Float.intBitsToFloat((int)(measure.drawState.size() >> 32)) - min;
            float insetHeight = Float.intBitsToFloat((int)(measure.drawState.size() & 0xffffffffL)) - min;
            long insetSize = (long)Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
            float doubled = min * 2.0F;
            boolean fillArea;
            // When two strokes would exceed the smaller side, the whole shape is filled instead.
            // For example, min 5 with a smaller side of 9 gives 10 > 9, so the shape is filled.
            if (doubled > Sizes.minDimension(measure.drawState.size())) {
               fillArea = true;
            } else {
               fillArea = false;
            }

            FlowSourceHolder2 outline = helper.shape.createOutline(measure.drawState.size(), measure.drawState.getLayoutDirection(), measure);
            if (outline instanceof Outline2) {
               Brush2 brush = helper.brush;
               Outline2 pathOutline = (Outline2)outline;
               Path2 outlinePath = pathOutline.path;
               if (fillArea) {
                  result = measure.onDraw(new DrawBlock(pathOutline, brush, (byte)12));
               } else {
                  ColorFilter2 filter;
                  int configType;
                  // With a brush, the image is drawn with config 1 and tinted by a filter built
                  // from the brush colour at full alpha. Without one, it uses config 0 and no
                  // filter.
                  if (brush != null) {
                     long color = ComposeColors.withAlpha(brush.color, 1.0F);
                     filter = new ColorFilter2(5, color);
                     configType = 1;
                  } else {
                     configType = 0;
                     filter = null;
                  }

                  BoundsRect bounds = outlinePath.getBounds();
                  float top = bounds.top;
                  float left = bounds.left;
                  Cache2 cache = helper.cache;
                  if (cache == null) {
                     cache = new Cache2();
                     helper.cache = cache;
                  }

                  Path2 path = cache.path;
                  if (path == null) {
                     path = PathFactory.create();
                     cache.path = path;
                  }

                  // The cached path is reset on every draw and rebuilt from the outline's bounds
                  // combined with the outline.
                  path.reset();
                  Path2.addRect(path, bounds);
                  path.op(path, outlinePath, 0);
                  Ref ref = new Ref();
                  // The image is as large as the outline's bounds, rounded up per axis. For
                  // example, bounds 10.2 wide and 5.5 high give a 11 by 6 image.
                  long imageSize = (long)(int)(float)Math.ceil(bounds.right - left) << 32
                        | (int)(float)Math.ceil(bounds.bottom - top) & 0xffffffffL;
                  Cache2 current = helper.cache;
                  current.getClass();
                  Surface image = current.image;
                  Canvas2 imageCanvas = current.canvas;
                  Config2 config;
                  if (image != null) {
                     Bitmap.Config bitmapConfig = image.bitmap.getConfig();
                     bitmapConfig.getClass();
                     int configId = CoroutineUtils2.configId(bitmapConfig);
                     config = new Config2(configId);
                  } else {
                     config = null;
                  }

                  // the cached image is usable if its config is the default one or matches the brush's
                  boolean compatible = false;
                  if (config == null || config.value != 0) {
                     Config2 currentConfig;
                     if (image != null) {
                        Bitmap.Config bitmapConfig = image.bitmap.getConfig();
                        bitmapConfig.getClass();
                        int configId = CoroutineUtils2.configId(bitmapConfig);
                        currentConfig = new Config2(configId);
                     } else {
                        currentConfig = null;
                     }

                     if (currentConfig != null && configType == currentConfig.value) {
                        compatible = true;
                     }
                  } else {
                     compatible = true;
                  }

                  reuse: {
                     // The cached image and canvas are kept only if the bitmap covers the current
                     // draw size and its config is compatible. Otherwise both are replaced with an
                     // image of imageSize.
                     if (image != null && imageCanvas != null) {
                        float requiredWidth = Float.intBitsToFloat((int)(measure.drawState.size() >> 32));
                        Bitmap bitmap = image.bitmap;
                        if (!(requiredWidth > bitmap.getWidth()) && (!(Float.intBitsToFloat((int)(measure.drawState.size()
                              & 0xffffffffL)) > bitmap.getHeight()) && compatible)) {
                           break reuse;
                        }
                     }

                     image = AppUtils.createImage((int)(imageSize >> 32), (int)(imageSize & 0xffffffffL), configType);
                     current.image = image;
                     Canvas emptyCanvas = CanvasHolder.emptyCanvas;
                     imageCanvas = new Canvas2();
                     Bitmap bitmap = CoroutineUtils2.asBitmap(image);
                     imageCanvas.nativeCanvas = new Canvas(bitmap);
                     current.canvas = imageCanvas;
                  }

                  Holder10 drawHolder = current.drawScope;
                  if (drawHolder == null) {
                     drawHolder = new Holder10();
                     current.drawScope = drawHolder;
                  }

                  ResourceHolder context = drawHolder.drawContext;
                  Holder11 params = drawHolder.drawParams;
                  long targetSize = SizeUtils.toSize(imageSize);
                  LayoutDirection layoutDirection = measure.drawState.getLayoutDirection();
                  // The shared draw scope's density, direction, canvas and size are saved here and
                  // restored after drawing, so later users of that scope see their own values
                  // again.
                  Density2 previousDensity = params.density;
                  LayoutDirection previousDirection = params.layoutDirection;
                  DrawScope scope = drawHolder;
                  Holder12 previousCanvas = params.canvas;
                  long previousSize = params.size;
                  params.density = measure;
                  params.layoutDirection = layoutDirection;
                  params.canvas = imageCanvas;
                  params.size = targetSize;
                  imageCanvas.save();
                  DrawScope.drawRect(scope, ColorCodes.baseColor, targetSize, 0.0F, null, 58);
                  // Shifting by the negative bounds origin maps the outline's top-left corner to
                  // the image's (0, 0).
                  float offsetX = -left;
                  float offsetY = -top;
                  ((Matrix2)context.transform).translate(offsetX, offsetY);

                  try {
                     // A stroke is centred on the path, so it is drawn at twice the border width
                     // to leave a full-width band inside the outline.
                     DrawScope.drawPath(scope, pathOutline.path, brush, 0.0F, new Stroke2(doubled, 0.0F, 0, 0, 30), 52);
                     // Scaling by (w + 1) / w about the centre grows the second drawing by one
                     // pixel per axis. For example, w = 100 gives 1.01.
                     float scaleX = (Float.intBitsToFloat((int)(scope.size() >> 32)) + 1.0F)
                           / Float.intBitsToFloat((int)(scope.size() >> 32));
                     float scaleY = (Float.intBitsToFloat((int)(scope.size() & 0xffffffffL)) + 1.0F)
                           / Float.intBitsToFloat((int)(scope.size() & 0xffffffffL));
                     long center = scope.center();
                     long savedSize = context.getSize();
                     context.canvas().save();

                     try {
                        ((Matrix2)context.transform).scale(scaleX, scaleY, center);
                        DrawScope.drawPath(scope, path, brush, 0.0F, null, 28);
                     } finally {
                        context.canvas().restore();
                        context.setSize(savedSize);
                     }
                  } finally {
                     ((Matrix2)context.transform).translate(-offsetX, -offsetY);
                  }

                  imageCanvas.restore();
                  params.density = previousDensity;
                  params.layoutDirection = previousDirection;
                  params.canvas = previousCanvas;
                  params.size = previousSize;
                  // The bitmap is prepared after all drawing into it is done and before it is
                  // handed to the draw result.
                  image.bitmap.prepareToDraw();
                  ref.value = image;
                  result = measure.onDraw(new Brush3(bounds, ref, imageSize, filter));
               }
            } else if (outline instanceof RoundedOutline) {
               Brush2 brush = helper.brush;
               RoundRect2 roundRect = ((RoundedOutline)outline).roundRect;
               // A simple round rect draws as one stroke using only the top-left radius.
               if (RoundRectChecks.isSimple(roundRect)) {
                  long radius = roundRect.topLeftRadius;
                  Stroke2 stroke = new Stroke2(min, 0.0F, 0, 0, 30);
                  result = measure.onDraw(new RoundRectBorderDraw(fillArea, brush, radius, half, min, topLeft, insetSize, stroke));
               } else {
                  Cache2 cache = helper.cache;
                  if (cache == null) {
                     cache = new Cache2();
                     helper.cache = cache;
                  }

                  Path2 path = cache.path;
                  if (path == null) {
                     path = PathFactory.create();
                     cache.path = path;
                  }

                  path.reset();
                  Path2.addRoundRect(path, roundRect);
                  // Unless the shape is filled, an inner round rect is combined with the outer
                  // one. The inner rect is inset by min on every side, with each radius shrunk by
                  // min. For example, a width of 100 with min 4 puts the inner rect from 4 to 96.
                  if (!fillArea) {
                     Path2 inner = PathFactory.create();
                     float innerRight = roundRect.right - roundRect.left - min;
                     float innerBottom = roundRect.bottom - roundRect.top - min;
                     long topLeftRadius = RadiusUtils.shrink(min, roundRect.topLeftRadius);
                     long topRightRadius = RadiusUtils.shrink(min, roundRect.topRightRadius);
                     long bottomLeftRadius = RadiusUtils.shrink(min, roundRect.bottomLeftRadius);
                     long bottomRightRadius = RadiusUtils.shrink(min, roundRect.bottomRightRadius);
                     Path2.addRoundRect(inner, new RoundRect2(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                     path.op(path, inner, 0);
                  }

                  result = measure.onDraw(new DrawBlock(path, brush, (byte)11));
               }
            } else if (outline instanceof RectOutline) {
               Brush2 brush = helper.brush;
               // A filled rect covers the whole area from the origin. A stroked rect uses the
               // half-stroke offset and the inset size.
               long offset = fillArea ? 0L : topLeft;
               long drawSize = fillArea ? measure.drawState.size() : insetSize;
               DrawStyle2 style = fillArea ? FillStyle.INSTANCE : new Stroke2(min, 0.0F, 0, 0, 30);
               result = measure.onDraw(new RectBorderDraw(brush, offset, drawSize, style));
            } else {
               CoroutineErrors.noWhenBranchMatched();
               result = null;
            }
         } else {
            result = measure.onDraw(new DispatchingBlock((byte)28));
         }

         return result;
      }
// case 18 (from DispatchingFunction2.invoke)
      case 18: {
         ModifierNode2 node = (RequesterNode)receiver;
         BoundsRect rect = (BoundsRect)input;
         // The coroutine is launched only while the node is attached. Otherwise the rect is
         // dropped.
         if (node.attached) {
            BuildersKt.launch(node.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitUiEventLambda(node, rect, null, (byte)20));
         }

         return unit;
      }
// case 19 (from DispatchingFunction2.invoke)
      case 19: {
         MultiCaseFunction2 function = (MultiCaseFunction2)receiver;
         PendingState state = (PendingState)input;
         function.invoke(state);
         state.commit();
         return unit;
      }
// case 20 (from DispatchingFunction2.invoke)
      case 20: {
         ListAdapterHolder holder = (ListAdapterHolder)receiver;
         int position = (Integer)input;
         ReplayHandler listener = (ReplayHandler)holder.listener;
         Object item = holder.getItem(position);
         // The item at this position must not be null, or getClass() throws before the listener
         // runs.
         item.getClass();
         listener.invoke(item);
         return unit;
      }
// case 21 (from DispatchingFunction2.invoke)
      case 21: {
         androidx.fragment.app.v owner = (androidx.fragment.app.v)receiver;
         ((Measure2)input).getClass();
         return new SwitchAction(owner, (byte)5);
      }
// case 22 (from DispatchingFunction2.invoke)
      case 22: {
         ListAdapterHolder holder = (ListAdapterHolder)receiver;
         int position = (Integer)input;
         ReplayHandler listener = (ReplayHandler)holder.listener;
         Object item = holder.getItem(position);
         item.getClass();
         listener.invoke(item);
         return unit;
      }
// case 23 (from DispatchingFunction2.invoke)
      case 23: {
         ModifierNodeHolder node = (ModifierNodeHolder)receiver;
         OffsetSource source = (OffsetSource)input;
         BuildersKt.launch(node.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OffsetCoroutine(node, source, null, (byte)1));
         return unit;
      }
// case 24 (from DispatchingFunction2.invoke)
      case 24: {
         ActivityBinder binder = (ActivityBinder)receiver;
         NavBackEntry target = (NavBackEntry)input;
         target.getClass();
         if (target instanceof SuggestionsDestination) {
            Object currentRoute = null;
            NavDestination current = binder.navigator.backStack.current();
            if (current != null) {
               currentRoute = (String)current.destination.route;
            }

            SuggestionsDestination suggestions = SuggestionsDestination.INSTANCE;
            suggestions.getClass();
            // Navigation happens only when Suggestions is not already the current route, so
            // repeated calls add no duplicate entry.
            if (!Intrinsics.areEqual(currentRoute, "net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Suggestions")) {
               NavigationGraph.navigate(binder.navigator, suggestions, ResultKt.navOptions(new DispatchLambda((byte)26)), 4);
            }
         } else {
            // Only the Suggestions and Search destinations are handled. Any other target ends in
            // noWhenBranchMatched.
            if (!(target instanceof SearchDestination)) {
               CoroutineErrors.noWhenBranchMatched();
               return null;
            }

            NavigationGraph.navigate(binder.navigator, SearchDestination.INSTANCE, ResultKt.navOptions(new DispatchLambda((byte)25)), 4);
         }

         return unit;
      }
// case 26 (from DispatchingFunction2.invoke)
      case 26: {
         ViewHolderHost host = (ViewHolderHost)receiver;
         ViewClickSound sound = host.clickSound;
         // The click sound is created once, on first use, and cached on the host.
         if (sound == null) {
            View view = host.view;
            sound = new ViewClickSound(view);
            host.clickSound = sound;
         }

         return sound;
      }
// case 27 (from DispatchingFunction2.invoke)
      case 27: {
         HostHolder holder = (HostHolder)receiver;
         Bundle2 bundle = (Bundle2)input;
         CompositionKey localKey = ApplicationEnv.localView;
         bundle.getClass();
         View view = ((ViewHolder2)SideSheetLayout.currentValue(bundle, localKey)).view;
         Object found = null;

         // look for the tag on the view or its nearest ancestor view
         while(view != null) {
            Object tag = view.getTag(holder.tagKey());
            if (tag != null) {
               found = tag;
               break;
            }

            ViewParent parent = ViewUtils.getParent(view);
            // The walk stops at the first parent that is not a View, and then returns null.
            if (parent instanceof View) {
               view = (View)parent;
            } else {
               view = null;
            }
         }

         return found;
      }
// case 28 (from DispatchingFunction2.invoke)
      case 28: {
         CreateProfileActivity activity = (CreateProfileActivity)receiver;
         ProfileItem profile = (ProfileItem)input;
         int ignored = CreateProfileActivity.ZERO;
         profile.getClass();
         // A result code of -1 is Activity.RESULT_OK. The chosen profile is returned under
         // CURRENT_PROFILE_KEY.
         activity.setResult(-1, new Intent().putExtra("CURRENT_PROFILE_KEY", profile));
         activity.finish();
         return unit;
      }

// default (from DispatchingFunction2.invoke)
      default: {
         RouteFilter filter = (RouteFilter)receiver;
         MediaRoute route = (MediaRoute)input;
         route.getClass();
         // The thread check runs before the global router state is read.
         MediaRouterState.checkThread();
         MediaRoute defaultRoute = MediaRouterState.global().defaultRoute;
         if (defaultRoute != null) {
            // A route matches only if it is not the default route, its device type is not 3, it is
            // enabled and it fits the filter's selector.
            return defaultRoute != route && route.deviceType != 3 && route.enabled && route.matchesSelector(filter.selector);
         }

         CoroutineErrors.illegalState("There is no default route.  The media router has not yet been fully initialized.");
         return null;
      }

// case 2 (from DispatchingFunction2.invoke)
      case 2: {
         ReplayHandler handler = (ReplayHandler)receiver;
         EventWrapper wrapper = (EventWrapper)input;
         wrapper.getClass();
         handler.invoke(wrapper.payload);
         return unit;
      }

// case 15 (from DispatchingFunction2.invoke)
      case 15:
         return new SwitchAction((StateOwner)receiver, (byte)3);

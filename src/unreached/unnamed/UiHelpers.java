// Members of unnamed.UiHelpers that are decompiled library code (their library has the real member), moved here as they stood (see README)

// member parseControlPoint (from UiHelpers)
	/**
	 * The value must lie in [0, 1], both ends included; a non-numeric part throws
	 * NumberFormatException.
	 */
	public static float parseControlPoint(String[] controlPoints, int index) {
		float val = Float.parseFloat(controlPoints[index]);
		if (val < 0 || val > 1) {
			throw new IllegalArgumentException(
				"Motion easing control point value must be between 0 and 1; instead got: " + val);
		}
		return val;
	}

// member isFunctionCall (from UiHelpers)
	/**
	 * Only the exact lowercase prefix with "(" directly after it and a final ")" match, so "path
	 * (…)" does not.
	 */
	public static boolean isFunctionCall(String easingString, String functionName) {
		functionName = functionName + "(";
		return easingString.startsWith(functionName) && easingString.endsWith(")");
	}

// member getInputNode (from UiHelpers)
	public static final SimpleType getInputNode(ElementType elementType) {
		TypeDeclarationVisitor typeDeclarationVisitor = elementType.get();
		// An abbreviated type yields its expanded type here and its abbreviation in getOutputNode;
		// a plain SimpleType is returned as is by both.
		if (typeDeclarationVisitor instanceof AbbreviatedType) {
			return ((AbbreviatedType) typeDeclarationVisitor).expandedType;
		} else if (typeDeclarationVisitor instanceof SimpleType) {
			return (SimpleType) typeDeclarationVisitor;
		} else {
			// null is returned only if noWhenBranchMatched returns.
			ErrorLogger.noWhenBranchMatched();
			return null;
		}
	}

// member resolveMotionInterpolator (from UiHelpers)
	/**
	 * Unresolved attributes give defaultValue. A string value is "cubic-bezier(x1,y1,x2,y2)",
	 * "path(...)" or an interpolator resource; any other value type fails.
	 */
	public static TimeInterpolator resolveMotionInterpolator(Context context, int attrId, TimeInterpolator defaultValue) {
		TypedValue typedValue = new TypedValue();
		if (!context.getTheme().resolveAttribute(attrId, typedValue, true)) {
			return defaultValue;
		} else if (typedValue.type == 3) {
			String easingString = String.valueOf(typedValue.string);
			if (!isFunctionCall(easingString, "cubic-bezier") && !isFunctionCall(easingString, "path")) {
				// A string that is in neither function form is loaded as an interpolator resource
				// through its resourceId.
				return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
			} else {
				PathInterpolator bezier;
				if (isFunctionCall(easingString, "cubic-bezier")) {
					// 13 is the length of "cubic-bezier(", and the last character is the closing
					// parenthesis. For "cubic-bezier(0.2, 0, 0, 1)" the split gives four parts,
					// and parseFloat trims their spaces.
					String[] controlPoints = easingString.substring(13, easingString.length() - 1).split(",");
					if (controlPoints.length == 4) {
						float float1 = UiHelpers.parseControlPoint(controlPoints, 0);
						float float2 = UiHelpers.parseControlPoint(controlPoints, 1);
						float float3 = UiHelpers.parseControlPoint(controlPoints, 2);
						float float4 = UiHelpers.parseControlPoint(controlPoints, 3);
						return new PathInterpolator(float1, float2, float3, float4);
					}
					ErrorReporter.failWithValue(controlPoints.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
					// This is reached only if failWithValue returns, and the caller then gets null
					// rather than defaultValue.
					return null;
				} else if (isFunctionCall(easingString, "path")) {
					// 5 is the length of "path(".
					String pathData = easingString.substring(5, easingString.length() - 1);
					Path path = new Path();
					PathNode[] nodes = MemberSignature.parsePathNodes(pathData);
					try {
						MemberSignature.toPath(nodes, path);
					} catch (RuntimeException e) {
						ParseErrors.fail("Error in parsing " + pathData, e);
						return null;
					}
					bezier = new PathInterpolator(path);
					return bezier;
				} else {
					AlignmentLambda.fail("Invalid motion easing type: " + easingString);
					return null;
				}
			}
		} else {
			AlignmentLambda.fail("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
			return null;
		}
	}

// member resolveSpringSpec (from UiHelpers)
	/**
	 * Uses the style named by motionSpringFastSpatial when the theme resolves that attribute,
	 * otherwise Motion_Material3_Spring_Standard_Fast_Spatial.
	 */
	public static SpringSpec resolveSpringSpec(Context context) {
		TypedValue fastSpatialSpec = ClientIdProvider.resolveThemeAttribute(context.getTheme(), R.attr.motionSpringFastSpatial);
		TypedArray attributes = fastSpatialSpec == null ? context.obtainStyledAttributes(null, MotionStyleable.styleables, 0, R.style.Motion_Material3_Spring_Standard_Fast_Spatial) : context.obtainStyledAttributes(fastSpatialSpec.resourceId, MotionStyleable.styleables);

		SpringSpec spec = new SpringSpec();
		try {
			// Float.MIN_VALUE marks a missing value, so a style that sets exactly that value
			// counts as missing. Index 1 is stiffness and index 0 is damping, by their order in
			// MotionStyleable.styleables.
			float stiffness = attributes.getFloat(1, Float.MIN_VALUE);
			if (stiffness == Float.MIN_VALUE) {
				throw new IllegalArgumentException("A MaterialSpring style must have stiffness value.");
			} else {
				float dampingRatio = attributes.getFloat(0, Float.MIN_VALUE);
				if (dampingRatio == Float.MIN_VALUE) {
					throw new IllegalArgumentException("A MaterialSpring style must have a damping value.");
				} else {
					spec.setStiffness(stiffness);
					spec.setDampingRatio(dampingRatio);
				}
			}

			return spec;
		} finally {
			attributes.recycle();
		}
	}

// member areTreesEquivalent (from UiHelpers)
	/**
	 * Nodes must agree on argument count, nullable mark, definitely-not-null form and constructor
	 * before any argument is compared. Arguments are walked only when identicalArguments returns
	 * false.
	 */
	public static boolean areTreesEquivalent(TypeSystemOperations typeSystemOperations, TypeNode node, TypeNode node2) {
		if (typeSystemOperations.argumentsCount(node) == typeSystemOperations.argumentsCount(node2)
			&& (typeSystemOperations.isMarkedNullable(node) == typeSystemOperations.isMarkedNullable(node2))
			&& (typeSystemOperations.asDefinitelyNotNull(node) == null) == (typeSystemOperations.asDefinitelyNotNull(node2) == null)
			&& typeSystemOperations.areEqualConstructors(typeSystemOperations.typeConstructor(node), typeSystemOperations.typeConstructor(node2))) {
			if (!typeSystemOperations.identicalArguments(node, node2)) {
				int count = typeSystemOperations.argumentsCount(node);
				for (int index = 0; index < count; index++) {
					TypeArgumentNode argument = typeSystemOperations.getArgument(node, index);
					TypeArgumentNode argument2 = typeSystemOperations.getArgument(node2, index);
					// Two star projections match whatever their types. A star against a non-star
					// fails; otherwise the variances and the argument types must both match.
					if (typeSystemOperations.isStarProjection(argument) != typeSystemOperations.isStarProjection(argument2)
						|| !typeSystemOperations.isStarProjection(argument)
						&& (typeSystemOperations.getVariance(argument) != typeSystemOperations.getVariance(argument2)
						|| !UiHelpers.areSubtreesEquivalent(typeSystemOperations, typeSystemOperations.getType(argument), typeSystemOperations.getType(argument2)))) {
						return false;
					}
				}

				return true;
			}
			return true;
		} else {
			return false;
		}
	}

// member areSubtreesEquivalent (from UiHelpers)
	/**
	 * The same instance is equal at once. Two simple types compare as trees, and two flexible
	 * types must match on both lower and upper bounds. A simple type against a flexible one is
	 * unequal.
	 */
	public static boolean areSubtreesEquivalent(TypeSystemOperations typeSystemOperations, TypeMarker node, TypeMarker node2) {
		if (node != node2) {
			SimpleType simpleType = typeSystemOperations.asSimpleType(node);
			boolean bl = true;
			SimpleType simpleType2 = typeSystemOperations.asSimpleType(node2);
			if (simpleType != null && simpleType2 != null) {
				return UiHelpers.areTreesEquivalent(typeSystemOperations, simpleType, simpleType2);
			}
			AbbreviatedType bigIntegerLiteralType = typeSystemOperations.asFlexibleType(node);
			AbbreviatedType bigIntegerLiteralType2 = typeSystemOperations.asFlexibleType(node2);
			bl = bl && bigIntegerLiteralType != null && bigIntegerLiteralType2 != null && UiHelpers.areTreesEquivalent(typeSystemOperations, typeSystemOperations.lowerBound(bigIntegerLiteralType), typeSystemOperations.lowerBound(bigIntegerLiteralType2)) && UiHelpers.areTreesEquivalent(typeSystemOperations, typeSystemOperations.upperBound(bigIntegerLiteralType), typeSystemOperations.upperBound(bigIntegerLiteralType2));
			return bl;
		}
		return true;
	}

// member appendQueryParams (from UiHelpers)
	public static void appendQueryParams(StringBuilder stringBuilder, List list) {
		// Walks the list two entries at a time: name, then value (may be null)
		IntProgression intProgression = RangesKt.step(RangesKt.until(0, list.size()), 2);
		int first = intProgression.getFirst();
		int last = intProgression.getLast();
		int step = intProgression.getStep();
		// An empty list makes last fall below first, so nothing is appended. The list needs an
		// even size, since a trailing name without a value slot makes get(index + 1) throw.
		// Example: [a, 1, b, null] appends "a=1&b". Names and values are appended without
		// encoding.
		if (step > 0 && first <= last || step < 0 && last <= first) {
			int index = first;
			while (true) {
				String name = (String)list.get(index);
				String value = (String)list.get(index + 1);
				if (index > 0) {
					stringBuilder.append('&');
				}
				stringBuilder.append(name);
				if (value != null) {
					stringBuilder.append('=');
					stringBuilder.append(value);
				}
				if (index == last) break;
				index += step;
			}
		}
	}

// member formatFloat (from UiHelpers)
	public static final String formatFloat(float number) {
		if (Float.isNaN(number)) {
			return "NaN";
		}
		if (Float.isInfinite(number)) {
			return number < 0.0f ? "-Infinity" : "Infinity";
		}
		// decimals is always 1, so factor is 10.
		int decimals = Math.max(1, 0);
		float factor = (float)Math.pow(10.0, decimals);
		float scaled = number * factor;
		float truncated = (float)((int)scaled);
		// Rounds to one decimal with halves going up. 1.25f scales to 12.5, and the 0.5 remainder
		// lifts it to 13, giving 1.3; 2.34f gives 2.3. For negatives the remainder is never at
		// least 0.5, so -2.36f gives -23.6, then -23, then -2.3. Magnitudes above about 2.1e8
		// saturate in the int cast.
		number = (scaled - truncated < 0.5f ? (int)truncated : (int)truncated + 1) / factor;
		// Float.toString switches to exponent form at 1e7, so 1.0E7 prints as "1.0E7".
		return decimals > 0 ? String.valueOf(number) : String.valueOf((int)number);
	}

// member getOutputNode (from UiHelpers)
	public static final SimpleType getOutputNode(ElementType elementType) {
		TypeDeclarationVisitor typeDeclarationVisitor = elementType.get();
		if (typeDeclarationVisitor instanceof AbbreviatedType) {
			return ((AbbreviatedType) typeDeclarationVisitor).abbreviation;
		} else if (typeDeclarationVisitor instanceof SimpleType) {
			return (SimpleType)typeDeclarationVisitor;
		} else {
			ErrorLogger.noWhenBranchMatched();
			return null;
		}
	}

// member toBounds (from UiHelpers)
	public static final FloatRect toBounds(Event2 event2) {
		// The two corners are mapped to root coordinates separately, and the result is the box
		// between the mapped points.
		FloatRect bounds = UiHelpers2.computeBounds(event2, true);
		long packedTopLeft = event2.toRootPosition(bounds.packedTopLeft());
		float right = bounds.right;
		float bottom = bounds.bottom;
		// Each long packs x in the high 32 bits and y in the low 32 as raw float bits. The
		// 0xFFFFFFFFL mask keeps a negative y's sign extension out of the x half. For (10.5, 20.0)
		// the long is 0x4128000041A00000.
		long packedBottomRight = event2.toRootPosition((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
		return new FloatRect(Float.intBitsToFloat((int)(packedTopLeft >> 32)), Float.intBitsToFloat((int)(packedTopLeft & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(packedBottomRight >> 32)), Float.intBitsToFloat((int)(packedBottomRight & 0xFFFFFFFFL)));
	}

// member applyDefaultModifier (from UiHelpers)
	public static final Modifier applyDefaultModifier(Modifier alignment) {
		return alignment.then(new LambdaStub2());
	}

// member writeParcelHeader (from UiHelpers)
	public static void writeParcelHeader(Parcel parcel, int id, int size) {
		// Packs a short header into one int, with the id in the low 16 bits and the size in the
		// high 16. For id 3 and size 4 this writes 0x00040003. Only sizes below 0x10000 fit, which
		// is why the variable-length writers here use beginParcelHeader instead.
		parcel.writeInt(id | size << 16);
	}

// member writeNullableBoolean (from UiHelpers)
	public static void writeNullableBoolean(Parcel parcel, int id, Boolean value) {
		if (value == null) {
			// A null value writes nothing at all, so its field id is simply absent from the
			// parcel. Every writeNullable method here follows the same rule.
			return;
		}
		UiHelpers.writeParcelHeader(parcel, id, 4);
		parcel.writeInt(value.booleanValue() ? 1 : 0);
	}

// member beginParcelHeader (from UiHelpers)
	// Writes a placeholder header and returns the position where the payload starts
	public static int beginParcelHeader(int id, Parcel parcel) {
		// An id word whose upper 16 bits are all ones tells the reader that the real length
		// follows in the next int. The zero written after it is that length, patched later by
		// endParcelHeader. The id must stay below 0x10000, or the OR mixes it into the length
		// half.
		parcel.writeInt(id | 0xFFFF0000);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

// member writeNullableBundle (from UiHelpers)
	public static void writeNullableBundle(Parcel parcel, int id, Bundle bundle) {
		if (bundle == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcel.writeBundle(bundle);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableByteArray (from UiHelpers)
	public static void writeNullableByteArray(Parcel parcel, int id, byte[] bytes) {
		if (bytes == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcel.writeByteArray(bytes);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableByteArrays (from UiHelpers)
	public static void writeNullableByteArrays(Parcel parcel, int id, byte[][] byteArrays) {
		if (byteArrays == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		int length = byteArrays.length;
		parcel.writeInt(length);
		for (int i = 0; i < length; ++i) {
			parcel.writeByteArray(byteArrays[i]);
		}
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableBinder (from UiHelpers)
	public static void writeNullableBinder(Parcel parcel, int id, IBinder iBinder) {
		if (iBinder == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcel.writeStrongBinder(iBinder);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableIntArray (from UiHelpers)
	public static void writeNullableIntArray(Parcel parcel, int id, int[] values) {
		if (values == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcel.writeIntArray(values);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableIntList (from UiHelpers)
	public static void writeNullableIntList(Parcel parcel, int id, List list) {
		if (list == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		int size = list.size();
		parcel.writeInt(size);
		for (int i = 0; i < size; ++i) {
			parcel.writeInt(((Integer)list.get(i)).intValue());
		}
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableInteger (from UiHelpers)
	public static void writeNullableInteger(Parcel parcel, int id, Integer value) {
		if (value == null) {
			return;
		}
		UiHelpers.writeParcelHeader(parcel, id, 4);
		parcel.writeInt(value.intValue());
	}

// member writeNullableLongArray (from UiHelpers)
	public static void writeNullableLongArray(Parcel parcel, int id, long[] values) {
		if (values == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcel.writeLongArray(values);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableParcelable (from UiHelpers)
	public static void writeNullableParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
		if (parcelable == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcelable.writeToParcel(parcel, flags);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member endParcelHeader (from UiHelpers)
	// Patches the payload size into the header written by beginParcelHeader
	public static void endParcelHeader(int start, Parcel parcel) {
		int dataPosition = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		// start - 4 is the zero placeholder written by beginParcelHeader. Example: the header ints
		// sit at 100 and 104 and the payload runs from 108 to 140, so 32 is written at 104 and the
		// position returns to 140 for the next field.
		parcel.writeInt(dataPosition - start);
		parcel.setDataPosition(dataPosition);
	}

// member createSizedValue (from UiHelpers)
	public static final SizedValue createSizedValue(float f, long l) {
		return new SizedValue(f, new PackedSize(l));
	}

// member writeNullableString (from UiHelpers)
	public static void writeNullableString(Parcel parcel, int id, String string) {
		if (string == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcel.writeString(string);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableStringList (from UiHelpers)
	public static void writeNullableStringList(Parcel parcel, int id, List list) {
		if (list == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		parcel.writeStringList(list);
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableParcelableArray (from UiHelpers)
	public static void writeNullableParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
		if (parcelables == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		int length = parcelables.length;
		parcel.writeInt(length);
		for (int i = 0; i < length; ++i) {
			Parcelable parcelable = parcelables[i];
			if (parcelable == null) {
				parcel.writeInt(0);
				continue;
			}
			// A null element is the single int 0. A non-null element gets a placeholder 1 that is
			// then overwritten with the payload length in bytes. That length does not count the
			// 4-byte int itself.
			int sizePosition = parcel.dataPosition();
			parcel.writeInt(1);
			int payloadStart = parcel.dataPosition();
			parcelable.writeToParcel(parcel, flags);
			int payloadEnd = parcel.dataPosition();
			parcel.setDataPosition(sizePosition);
			parcel.writeInt(payloadEnd - payloadStart);
			parcel.setDataPosition(payloadEnd);
		}
		UiHelpers.endParcelHeader(start, parcel);
	}

// member writeNullableParcelableList (from UiHelpers)
	public static void writeNullableParcelableList(Parcel parcel, int id, List list) {
		if (list == null) {
			return;
		}
		int start = UiHelpers.beginParcelHeader(id, parcel);
		int size = list.size();
		parcel.writeInt(size);
		for (int i = 0; i < size; ++i) {
			Parcelable parcelable = (Parcelable)list.get(i);
			if (parcelable == null) {
				parcel.writeInt(0);
				continue;
			}
			int sizePosition = parcel.dataPosition();
			parcel.writeInt(1);
			int payloadStart = parcel.dataPosition();
			// List elements are always written with flags 0, unlike the array form, which passes
			// the caller's flags through.
			parcelable.writeToParcel(parcel, 0);
			int payloadEnd = parcel.dataPosition();
			parcel.setDataPosition(sizePosition);
			parcel.writeInt(payloadEnd - payloadStart);
			parcel.setDataPosition(payloadEnd);
		}
		UiHelpers.endParcelHeader(start, parcel);
	}

// member getHermeticOverrides (from UiHelpers)
	/**
	 * Reads hermetic flag overrides once per process and caches the result, present or absent, in
	 * the volatile field.
	 */
	public static HermeticOverrides getHermeticOverrides(Context context) {
		HermeticOverrides overrides = hermeticOverrides;
		// The volatile read outside the lock avoids synchronizing after the first result. The
		// second read inside the lock stops two threads from both parsing the file.
		if (overrides == null) {
			synchronized (UiHelpers.class) {
				overrides = hermeticOverrides;
				if (overrides == null) {
					// Any build that is not eng or userdebug, or that lacks dev-keys and test-keys
					// tags, gets AbsentOverrides without touching disk.
					String buildType = Build.TYPE;
					String buildTags = Build.TAGS;
					FlagRegistry registry = HermeticFlags.registry;
					// Overrides are only read on debug builds signed with dev or test keys
					if (!buildType.equals("eng") && !buildType.equals("userdebug")
							|| !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
						overrides = AbsentOverrides.INSTANCE;
					} else {
						Context storageContext;
						// Device-protected storage is readable before the user unlocks. A context
						// that is already device-protected is used as is.
						if (!context.isDeviceProtectedStorage()) {
							storageContext = context.createDeviceProtectedStorageContext();
						} else {
							storageContext = context;
						}
						// Disk writes are allowed too, because getDir creates the directory if it
						// is missing. The policy saved by this first call is the original one, so
						// restoring it in finally undoes both relaxations, even when parsing
						// throws.
						StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
						try {
							StrictMode.allowThreadDiskWrites();
							HermeticOverrides fileOverride;
							File candidate;
							try {
								candidate = new File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt");
							} catch (RuntimeException e) {
								Log.e("HermeticFileOverrides", "no data dir", e);
								candidate = null;
							}
							if (candidate == null) {
								fileOverride = AbsentOverrides.INSTANCE;
							} else if (candidate.exists()) {
								fileOverride = new PresentOverrides(candidate);
							} else {
								fileOverride = AbsentOverrides.INSTANCE;
							}
							if (!fileOverride.isPresent()) {
								overrides = AbsentOverrides.INSTANCE;
							} else {
								File file = (File) fileOverride.get();
								try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
									OverrideTable table = new OverrideTable(0);
									HashMap decodedValues = new HashMap<>();
									while (true) {
										String line = reader.readLine();
										if (line == null) {
											break;
										}
										// Each line holds a package, a URL-encoded flag name and a
										// URL-encoded value. The limit of 3 keeps spaces inside
										// the value, and a line with fewer fields is logged and
										// skipped. Example: "pkg my%20flag a%20b" stores "a b" for
										// flag "my flag" under "pkg".
										String[] parts = line.split(" ", 3);
										if (parts.length != 3) {
											Log.e("HermeticFileOverrides", "Invalid: " + line);
											continue;
										}
										String configPackage = new String(parts[0]);
										String flagName = Uri.decode(new String(parts[1]));
										// Decoded values are cached by their raw text, so repeated
										// values share one String. A decoded value of 1024
										// characters or more is cached only when it is the very
										// instance of its raw text.
										String value = (String) decodedValues.get(parts[2]);
										if (value == null) {
											String rawValue = new String(parts[2]);
											value = Uri.decode(rawValue);
											if (value.length() < 1024 || value == rawValue) {
												decodedValues.put(rawValue, value);
											}
										}
										OverrideTable packageTable = (OverrideTable) table.get(configPackage);
										if (packageTable == null) {
											packageTable = new OverrideTable(0);
											table.put(configPackage, packageTable);
										}
										// A later line for the same package and flag replaces an
										// earlier one.
										packageTable.put(flagName, value);
									}
									String path = file.toString();
									String packageName = storageContext.getPackageName();
									Log.w("HermeticFileOverrides", "Parsed " + path + " for Android package " + packageName);
									overrides = new PresentOverrides(new FileOverrides(table));
								} catch (IOException e) {
									// The exception escapes before hermeticOverrides is assigned,
									// so the next call tries again.
									throw new RuntimeException(e);
								}
							}
						} finally {
							StrictMode.setThreadPolicy(policy);
						}
					}
					// Absent results are cached as well, so the build and file checks run once per
					// process.
					hermeticOverrides = overrides;
				}
			}
		}
		return overrides;
	}

// member parseContentType (from UiHelpers)
	public static final Pair parseContentType(ContentType contentType) {
		Charset charset = CharsetHolder.defaultCharset;
		// A null type gives the default charset and null. A type without a charset is re-parsed
		// with "; charset=utf-8" appended, but the returned charset stays the default; if the
		// re-parse fails, the returned type is null.
		if (contentType != null) {
			Charset declared = ContentType.charsetOf(contentType);
			if (declared == null) {
				String withCharset = contentType + "; charset=utf-8";
				try {
					contentType = LayoutHelpers.parseMediaType(withCharset);
				} catch (IllegalArgumentException illegalArgumentException) {
					contentType = null;
				}
			} else {
				charset = declared;
			}
		}
		return new Pair(charset, contentType);
	}

// member immutableList (from UiHelpers)
	public static final List immutableList(ArrayList arrayList) {
		int size = arrayList.size();
		// An empty list gives the shared EMPTY list and one element gives a new one-element list.
		// Two or more return the same ArrayList after trimming its capacity, so later changes to
		// it show through.
		if (size != 0) {
			if (size != 1) {
				arrayList.trimToSize();
				return arrayList;
			}
			return CollectionsKt.listOf(CollectionsKt.first(arrayList));
		}
		return EmptyList.INSTANCE;
	}

// member containsPoint (from UiHelpers)
	public static final boolean containsPoint(FloatRect rect, float f, float f2) {
		// All four edges count as inside, so a point exactly on the right or bottom edge returns
		// true.
		return rect.left <= f && f <= rect.right && rect.top <= f2 && f2 <= rect.bottom;
	}

// member buildDiffMap (from UiHelpers)
	public static final CollectionSizes_Diff buildDiffMap(FetchSource source, FetchSource target) {
		source.getParameters().size();
		target.getParameters().size();
		Iterable iterable = source.getParameters();
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (TypeArgumentOwner parameter : (Iterable<TypeArgumentOwner>) iterable) {
			list.add(parameter.getConstructor());
		}
		Iterable iterable1 = target.getParameters();
		ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
		for (TypeArgumentOwner parameter : (Iterable<TypeArgumentOwner>) iterable1) {
			SimpleType defaultType = parameter.getDefaultType();
			list1.add(new TypeWrapper(1, defaultType));
		}
		// The source's parameter constructors are paired by position with the target's default
		// types, wrapped in TypeWrapper.
		Map map = MapsKt.toMap(CollectionsKt.zip(list, list1));
		return new CollectionSizes_Diff(map, (byte) 1);
	}

// member loadEmojiConsistencySet (from UiHelpers)
	public static Set loadEmojiConsistencySet() {
		Set emptySet;
		try {
			// The class is looked up by name, so this also runs where the platform class or method
			// is absent. Any Throwable from lookup or invocation yields an empty set.
			Class<?> emojiClass = Class.forName("android.text.EmojiConsistency");
			Method method = emojiClass.getMethod("getEmojiConsistencySet", new Class[0]);
			Object object = method.invoke(null, new Object[0]);
			if (object == null) {
				emptySet = Collections.emptySet();
			} else {
				Set set = (Set)object;
				Iterator iterator = set.iterator();
				// The platform set is returned only if every element is an int[]; a single other
				// element makes the whole result empty.
				do {
					if (!iterator.hasNext()) {
						return set;
					}
				} while (iterator.next() instanceof int[]);
				emptySet = Collections.emptySet();
			}
		}
		catch (Throwable throwable) {
			emptySet = Collections.emptySet();
		}
		return emptySet;
	}

// member getBackingField (from UiHelpers)
	public static final Field getBackingField(KPropertyAccessor accessor) {
		MemberAccess memberAccess = ReflectLookup.asPropertyImpl(accessor);
		// Null for accessors that ReflectLookup does not resolve to a property implementation.
		if (memberAccess != null) {
			return (Field)memberAccess.javaField.getValue();
		}
		return null;
	}

// member getJavaMethod (from UiHelpers)
	public static final Method getJavaMethod(ReflectedMethod reflectedMethod) {
		MethodSignature methodSignature = ReflectLookup.asFunctionImpl(reflectedMethod);
		CallerHolder caller;
		Member member;
		if (methodSignature != null && (caller = methodSignature.getCaller()) != null) {
			member = caller.getMember();
		} else {
			member = null;
		}
		// Null unless the reflected function has a caller whose member is a Method; any other
		// member kind gives null.
		if (member instanceof Method) {
			return (Method)member;
		}
		return null;
	}

// member getJavaType (from UiHelpers)
	public static final Type getJavaType(KClassType kClassType) {
		TypeSupplier supplier = ((ReflectedKClass)kClassType).computeJavaType;
		Type type = null;
		Type computed;
		if (supplier != null) {
			computed = (Type)supplier.invoke();
		} else {
			computed = null;
		}
		// When the supplier is absent or yields null, the type comes from InfoRows.javaTypeOf with
		// false.
		if (computed == null) {
			if (kClassType instanceof ReflectedKClass) {
				TypeSupplier supplier1 = ((ReflectedKClass)kClassType).computeJavaType;
				if (supplier1 != null) {
					type = (Type)supplier1.invoke();
				}
				if (type != null) {
					return type;
				}
			}
			return InfoRows.javaTypeOf(kClassType, false);
		}
		return computed;
	}

// member addCollection (from UiHelpers)
    public void addCollection(ComposerOwner composerOwner, Collection collection) {
        composerOwner.addItems(collection);
    }

// member onSourceChanged (from UiHelpers)
    public void onSourceChanged(ComposerOwner composerOwner, ComposerOwner composerOwner2) {
    }

// member onUpdate (from UiHelpers)
	public abstract void onUpdate(ComposerOwner composerOwner);

// fields singleton, fallbackLogger, savedStateSaver, lock, hermeticOverrides and their static initialisers (from UiHelpers)
	public static final ObjectHolder singleton;
	public static final LambdaHolder fallbackLogger;
	public static final MultiCaseFunction savedStateSaver;
	public static final Object lock;
	public static volatile HermeticOverrides hermeticOverrides;
		lock = new Object();
		savedStateSaver = new MultiCaseFunction((byte) 18);
		fallbackLogger = new LambdaHolder((byte) 3);
		singleton = new ObjectHolder();

// member MarkerOverlay (from UiHelpers): an app member that no reached code calls (it creates ComposeRecomposeLambda kinds moved here, or calls a member moved here)
	public static final void MarkerOverlay(MarkerHolder markerHolder, Function0 function0, Function0 function02, Modifier modifier, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(760515152);
		// 0xc00 pre-sets group 3, so the modifier argument is never compared and cannot block
		// skipping.
		int dirty = n | (composerImpl.changedInstance(markerHolder) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | 0xc00;
		Modifier resultModifier;
		if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
			PlayerSettingsStore settings = (PlayerSettingsStore)SnapshotStateKt.collectAsState(markerHolder.markers, null, composerImpl, 0, 1).getValue();
			int holderBits = dirty & 0xe;
			// holderBits == 4 means markerHolder's comparison returned true; otherwise
			// h(markerHolder) decides. Each of the three remembered method references is rebuilt
			// on that result, or when its slot still holds EMPTY.
			int holderChanged = holderBits != 4 && !composerImpl.changedInstance(markerHolder) ? 0 : 1;
			Object cachedClicked = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (holderChanged != 0 || cachedClicked == empty) {
				MarkerClick markerClick = new MarkerClick(1, markerHolder, MarkerHolder.class, "onMarkerClicked",
						"onMarkerClicked(Lnet/soldenia/core/ui/player/v2/UiMarker;)V", 0, (byte) 27);
				composerImpl.updateRememberedValue(markerClick);
				cachedClicked = markerClick;
			}
			Function1 onMarkerClicked = (Function1)(ReflectedMethod)cachedClicked;
			int holderChanged2 = holderBits != 4 && !composerImpl.changedInstance(markerHolder) ? 0 : 1;
			Object cachedTimeout = composerImpl.rememberedValue();
			if (holderChanged2 != 0 || cachedTimeout == empty) {
				MarkerClick markerClick = new MarkerClick(1, markerHolder, MarkerHolder.class, "onMarkerTimeout",
						"onMarkerTimeout(Lnet/soldenia/core/ui/player/v2/UiMarker;)V", 0, (byte) 28);
				composerImpl.updateRememberedValue(markerClick);
				cachedTimeout = markerClick;
			}
			Function1 onMarkerTimeout = (Function1)(ReflectedMethod)cachedTimeout;
			int holderChanged3 = holderBits != 4 && !composerImpl.changedInstance(markerHolder) ? 0 : 1;
			Object cachedClear = composerImpl.rememberedValue();
			if (holderChanged3 != 0 || cachedClear == empty) {
				cachedClear = new MarkerClearRequest(0, markerHolder, MarkerHolder.class, "onMarkerClearRequest", "onMarkerClearRequest()V", 0, (byte) 27);
				composerImpl.updateRememberedValue(cachedClear);
			}
			// function0 and function02 keep groups 1 and 2 (mask 0x3f0) in PlaybackInfoSection,
			// and 0x180000 pre-sets that call's modifier group 6.
			PlaybackInfoSection(settings, function0, function02, onMarkerClicked, onMarkerTimeout, (Function0)(ReflectedMethod)cachedClear, composerImpl, dirty & 0x3f0 | 0x180000);
			resultModifier = Modifier.Companion;
		} else {
			composerImpl.skipToGroupEnd();
			resultModifier = modifier;
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final MarkerHolder restart0 = markerHolder;
			final Function0 restart1 = function0;
			final Function0 restart2 = function02;
			final Modifier restart3 = resultModifier;
			final int restart4 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { MarkerOverlay(restart0, restart1, restart2, restart3, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart4 | 1)); return Unit.INSTANCE; });
		}
	}

// member PlaybackInfoSection (from UiHelpers): an app member that no reached code calls (it creates ComposeRecomposeLambda kinds moved here, or calls a member moved here)
	public static final void PlaybackInfoSection(PlayerSettingsStore playerSettingsStore, Function0 function0, Function0 function02, Function1 SuspendFunction12, Function1 SuspendFunction13, Function0 function03, Composer composeScope, int n) {
		boolean autoHide = playerSettingsStore.autoHide;
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(1154571730);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(playerSettingsStore) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction13) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function03) ? 131072 : 65536;
		}
		int dirtyAll = (0x180000 & n) == 0 ? dirty | (composerImpl.changed(Modifier.Companion) ? 1048576 : 524288) : dirty;
		if (((dirtyAll & 0x92493) != 599186 || !composerImpl.getSkipping())) {
			Object cachedState = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (cachedState == empty) {
				cachedState = SnapshotStateKt.mutableStateOf(new PlaybackLoading(true), SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedState);
			}
			MutableState playbackStateHolder = (MutableState)cachedState;
			boolean stateChanged = composerImpl.changed((PlaybackState)playbackStateHolder.getValue());
			Object cachedVisibility = composerImpl.rememberedValue();
			if (stateChanged || cachedVisibility == empty) {
				cachedVisibility = SnapshotStateKt.derivedStateOf(new DerivedVisibility(playbackStateHolder, (byte) 28));
				composerImpl.updateRememberedValue(cachedVisibility);
			}
			State visibilityState = (State)cachedVisibility;
			CoroutineScope coroutineScope = EffectsKt.rememberCoroutineScope(null, composerImpl, 0, 1);
			Object cachedJob = composerImpl.rememberedValue();
			if (cachedJob == empty) {
				cachedJob = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedJob);
			}
			MutableState jobState = (MutableState)cachedJob;
			Object cachedInfo = composerImpl.rememberedValue();
			if (cachedInfo == empty) {
				cachedInfo = SnapshotStateKt.mutableStateOf(new PlaybackInfo(), SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedInfo);
			}
			MutableState infoState = (MutableState)cachedInfo;
			Boolean autoHideKey = autoHide;
			Boolean activeKey = playerSettingsStore.controls.active;
			// settingsBits == 4 means the settings argument compared true. Each remembered lambda
			// below is rebuilt on that, or when h(coroutineScope) returns true.
			int settingsBits = dirtyAll & 0xe;
			boolean effectChanged = settingsBits == 4 | composerImpl.changedInstance(coroutineScope);
			Object cachedEffect = composerImpl.rememberedValue();
			if (effectChanged || cachedEffect == empty) {
				cachedEffect = new OverlayEffect(playerSettingsStore, coroutineScope, jobState, playbackStateHolder, null, (byte) 0);
				composerImpl.updateRememberedValue(cachedEffect);
			}
			// This effect is keyed on both autoHide and controls.active. The next one is keyed on
			// autoHide only, and the third on the derived visibility value.
			EffectsKt.LaunchedEffect(autoHideKey, activeKey, (Function2)cachedEffect, composerImpl, 0);
			Boolean autoHideKey2 = autoHide;
			boolean effectChanged2 = settingsBits == 4 | composerImpl.changedInstance(coroutineScope);
			Object cachedEffect2 = composerImpl.rememberedValue();
			if (effectChanged2 || cachedEffect2 == empty) {
				cachedEffect2 = new OverlayEffect(playerSettingsStore, coroutineScope, jobState, playbackStateHolder, null, (byte) 1);
				composerImpl.updateRememberedValue(cachedEffect2);
			}
			EffectsKt.LaunchedEffect(autoHideKey2, (Function2)cachedEffect2, composerImpl, 0);
			Boolean visible = (Boolean)visibilityState.getValue();
			boolean visibleChanged = settingsBits == 4 | composerImpl.changed(visibilityState);
			Object cachedEffect3 = composerImpl.rememberedValue();
			if (visibleChanged || cachedEffect3 == empty) {
				cachedEffect3 = new PlayerSettingsLambda(playerSettingsStore, visibilityState, null, (byte) 19);
				composerImpl.updateRememberedValue(cachedEffect3);
			}
			EffectsKt.LaunchedEffect(visible, (Function2)cachedEffect3, composerImpl, 0);
			PlaybackInfo playbackInfo = (PlaybackInfo)infoState.getValue();
			PlaybackState playbackState = (PlaybackState)playbackStateHolder.getValue();
			int orientation = ((Configuration)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
			boolean showChanged = settingsBits == 4 | composerImpl.changedInstance(coroutineScope);
			Object cachedShow = composerImpl.rememberedValue();
			if (showChanged || cachedShow == empty) {
				OverlayVisibilityCallback callback = new OverlayVisibilityCallback(playerSettingsStore, coroutineScope, jobState, playbackStateHolder, (byte) 0);
				composerImpl.updateRememberedValue(callback);
				cachedShow = callback;
			}
			Function1 onShow = (Function1)cachedShow;
			boolean hideChanged = settingsBits == 4 | composerImpl.changedInstance(coroutineScope);
			Object cachedHide = composerImpl.rememberedValue();
			if (hideChanged || cachedHide == empty) {
				OverlayVisibilityCallback callback = new OverlayVisibilityCallback(playerSettingsStore, coroutineScope, jobState, playbackStateHolder, (byte) 1);
				composerImpl.updateRememberedValue(callback);
				cachedHide = callback;
			}
			Function1 onHide = (Function1)cachedHide;
			int shifted = dirtyAll << 15;
			// shifted moves function0, function02, SuspendFunction12 and SuspendFunction13 five
			// groups up, from groups 1 to 4 into PlayerBody's groups 6 to 9. dirtyAll >> 15 & 0x7e
			// carries function03 and the modifier into the second word. 0x40 selects h for
			// playbackInfo.
			PlayerBody(playerSettingsStore, playbackInfo, playbackState, onShow, onHide, orientation, function0, function02, SuspendFunction12, SuspendFunction13, function03, composerImpl,
					settingsBits | 0x40 | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000, dirtyAll >> 15 & 0x7e);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new ComposeRecomposeLambda(playerSettingsStore, function0, function02, SuspendFunction12, SuspendFunction13, function03, n));
		}
	}

// member PlayerLayout (from UiHelpers): an app member that no reached code calls (it creates ComposeRecomposeLambda kinds moved here, or calls a member moved here)
	public static final void PlayerLayout(PlaybackState playbackState, ControlsInfo controlsInfo, PlayerSettingsStore playerSettingsStore, PlayerUiState playerUiState, Function0 function0, Function1 SuspendFunction12, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-1470377329);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (((n & 8) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(playerSettingsStore) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(playerUiState) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 131072 : 65536;
		}
		if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
			Modifier base = Modifier.Companion;
			Modifier boxModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(base, 1.0F), Alignment.Companion.getCenterVertically(), false);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer compositeKey = hashCode;
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			Density density = (Density)composerImpl.consume(CompositionLocalsKt.getLocalDensity());
			Object cachedHeight = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (cachedHeight == empty) {
				cachedHeight = SnapshotStateKt.mutableStateOf(new FloatComparisons(0.0F), SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedHeight);
			}
			MutableState heightState = (MutableState)cachedHeight;
			boolean densityChanged = composerImpl.changed(density);
			Object cachedMeasure = composerImpl.rememberedValue();
			// WidthLambda captures density, so it is rebuilt whenever the density local changes.
			if (densityChanged || cachedMeasure == empty) {
				cachedMeasure = new WidthLambda(density, heightState, (byte) 3);
				composerImpl.updateRememberedValue(cachedMeasure);
			}
			Modifier controlsModifier = OnRemeasuredModifierKt.onSizeChanged(base, (Function1)cachedMeasure);
			// 0x70000 is SuspendFunction12's group and 0x70 is controlsInfo's; the click callback
			// captures both.
			int clickChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
			Object cachedClick = composerImpl.rememberedValue();
			if (clickChanged != 0 || cachedClick == empty) {
				cachedClick = new ControlsCallback(SuspendFunction12, controlsInfo, (byte) 6);
				composerImpl.updateRememberedValue(cachedClick);
			}
			Function0 onClick = (Function0)cachedClick;
			int shifted = dirty >> 6;
			StateFlowHelper.playerControls(playbackState, playerUiState, function0, onClick, controlsModifier, composerImpl, dirty & 0xe | shifted & 0x70 | shifted & 0x380);
			NoticeInfo notice = playerSettingsStore.notice;
			if (notice == null) {
				composerImpl.startReplaceGroup(-1045439026);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(-1045439025);
				int orientation = ((Configuration)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
				// In the ready state the notice sits 16 below the measured controls height,
				// otherwise at a fixed 56. The change animates over a 250 tween.
				State topPadding = AnimationHelpers.animateDp(playbackState.equals(PlaybackReadyState.INSTANCE) ? ((FloatComparisons)heightState.getValue()).value + 16.0F : 56.0F, AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), composerImpl, 0, 12);
				boolean orientationChanged = composerImpl.changed(orientation);
				Object cachedHorizontal = composerImpl.rememberedValue();
				if (orientationChanged || cachedHorizontal == empty) {
					cachedHorizontal = SnapshotStateKt.derivedStateOf(new OrientationPaddingLambda(orientation, (byte) 5));
					composerImpl.updateRememberedValue(cachedHorizontal);
				}
				State horizontalPadding = (State)cachedHorizontal;
				float top = ((FloatComparisons)topPadding.getValue()).value;
				Modifier noticeModifier = PaddingModifier.padding(base, ((FloatComparisons)horizontalPadding.getValue()).value, top, ((FloatComparisons)horizontalPadding.getValue()).value, 0.0F, 8);
				AlertDialogHelper.banner(notice.message.resolve((Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())), notice.type, noticeModifier, 0L, composerImpl, 0, 8);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new ComposeRecomposeLambda(playbackState, controlsInfo, playerSettingsStore, playerUiState, function0, SuspendFunction12, n, (byte) 4));
		}
	}

// member PlayerBody (from UiHelpers): an app member that no reached code calls (it creates ComposeRecomposeLambda kinds moved here, or calls a member moved here)
	public static final void PlayerBody(PlayerSettingsStore playerSettingsStore, PlaybackInfo playbackInfo, PlaybackState playbackState, Function1 SuspendFunction12, Function1 SuspendFunction13, int orientation, Function0 function0, Function0 function02, Function1 SuspendFunction14, Function1 SuspendFunction15, Function0 function03, Composer composeScope, int n2, int n3) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(1522205059);
		int dirty;
		if ((n2 & 6) == 0) {
			dirty = (composerImpl.changed(playerSettingsStore) ? 4 : 2) | n2;
		} else {
			dirty = n2;
		}
		if ((n2 & 0x30) == 0) {
			dirty |= ((n2 & 0x40) == 0 ? composerImpl.changed(playbackInfo) : composerImpl.changedInstance(playbackInfo)) ? 32 : 16;
		}
		if ((n2 & 0x180) == 0) {
			dirty |= ((n2 & 0x200) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 256 : 128;
		}
		if ((n2 & 0xc00) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 2048 : 1024;
		}
		if ((n2 & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction13) ? 16384 : 8192;
		}
		if ((0x30000 & n2) == 0) {
			dirty |= composerImpl.changed(orientation) ? 131072 : 65536;
		}
		if ((0x180000 & n2) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 1048576 : 524288;
		}
		if ((0xc00000 & n2) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 8388608 : 4194304;
		}
		if ((n2 & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction14) ? 67108864 : 33554432;
		}
		int dirtyAll = (n2 & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(SuspendFunction15) ? 536870912 : 268435456) : dirty;
		int dirtyHigh;
		if ((n3 & 6) == 0) {
			dirtyHigh = n3 | (composerImpl.changedInstance(function03) ? 4 : 2);
		} else {
			dirtyHigh = n3;
		}
		int dirtyHighAll = (n3 & 0x30) == 0 ? dirtyHigh | (composerImpl.changed(Modifier.Companion) ? 32 : 16) : dirtyHigh;
		if (((dirtyAll & 0x12492493) != 306783378 || (dirtyHighAll & 0x13) != 18 || !composerImpl.getSkipping())) {
			ControlsState controls = playerSettingsStore.controls;
			MarkerState markerState = playerSettingsStore.markerState;
			PlayerUiState uiState = playerSettingsStore.uiState;
			Scope scope = controls.scope;
			boolean controlsChanged = composerImpl.changed(controls.controlsInfo);
			Object cachedControls = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (controlsChanged || cachedControls == empty) {
				cachedControls = SnapshotStateKt.mutableStateOf(controls.controlsInfo, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedControls);
			}
			MutableState controlsHolder = (MutableState)cachedControls;
			boolean scopeChanged = composerImpl.changed(scope);
			Object cachedScope = composerImpl.rememberedValue();
			if (scopeChanged || cachedScope == empty) {
				cachedScope = SnapshotStateKt.mutableStateOf(scope, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedScope);
			}
			MutableState scopeHolder = (MutableState)cachedScope;
			boolean uiStateChanged = composerImpl.changed(uiState);
			Object cachedUiState = composerImpl.rememberedValue();
			if (uiStateChanged || cachedUiState == empty) {
				cachedUiState = SnapshotStateKt.mutableStateOf(uiState, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedUiState);
			}
			MutableState uiStateHolder = (MutableState)cachedUiState;
			// 1 is Configuration.ORIENTATION_PORTRAIT. Every other value, including undefined,
			// takes the PlayerSection layout.
			if (orientation == 1) {
				composerImpl.startReplaceGroup(1747109121);
				ControlsInfo controlsValue = (ControlsInfo)controlsHolder.getValue();
				Scope scopeValue = (Scope)scopeHolder.getValue();
				PlayerUiState uiStateValue = (PlayerUiState)uiStateHolder.getValue();
				// dirtyAll & 0xe keeps the settings in group 0. << 9 moves playbackInfo,
				// playbackState and onShow from groups 1 to 3 into groups 4 to 6. << 3 moves
				// function0 and function02 from groups 6 and 7 into 7 and 8. The second word's
				// modifier group is lifted to group 9. 0x8000 selects h for playbackInfo.
				int shifted9 = dirtyAll << 9;
				int shifted3 = dirtyAll << 3;
				PlayerScreen(playerSettingsStore, controlsValue, scopeValue, uiStateValue, playbackInfo, playbackState, SuspendFunction12, function0, function02, composerImpl,
						dirtyAll & 0xe | 0x8000 | shifted9 & 0xe000 | shifted9 & 0x70000 | shifted9 & 0x380000 | shifted3 & 0x1c00000 | shifted3 & 0xe000000
						| dirtyHighAll << 24 & 0x70000000);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1747557536);
				ControlsInfo controlsValue = (ControlsInfo)controlsHolder.getValue();
				Scope scopeValue = (Scope)scopeHolder.getValue();
				PlayerUiState uiStateValue = (PlayerUiState)uiStateHolder.getValue();
				int shifted9 = dirtyAll << 9;
				int shifted3 = dirtyAll << 3;
				PlayerSection(playerSettingsStore, controlsValue, scopeValue, uiStateValue, playbackInfo, playbackState, SuspendFunction12, function0, function02, composerImpl,
						dirtyAll & 0xe | 0x8000 | shifted9 & 0xe000 | shifted9 & 0x70000 | shifted9 & 0x380000 | shifted3 & 0x1c00000 | shifted3 & 0xe000000
						| dirtyHighAll << 24 & 0x70000000);
				composerImpl.endReplaceGroup();
			}
			if (markerState == null) {
				composerImpl.startReplaceGroup(1748025139);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1748025140);
				// hideBits == 16384 means onHide (group 4) compared true.
				int hideBits = dirtyAll & 0xe000;
				int effectChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | (hideBits == 16384 ? 1 : 0);
				Object cachedEffect = composerImpl.rememberedValue();
				if (effectChanged != 0 || cachedEffect == empty) {
					cachedEffect = new PlayerSettingsLambda(playerSettingsStore, SuspendFunction13, null, (byte) 20);
					composerImpl.updateRememberedValue(cachedEffect);
				}
				EffectsKt.LaunchedEffect(markerState, (Function2)cachedEffect, composerImpl, 0);
				boolean callbackChanged = (dirtyAll & 0xe000000) == 67108864 | composerImpl.changed(markerState) | hideBits == 16384;
				Object cachedCallback = composerImpl.rememberedValue();
				if (callbackChanged || cachedCallback == empty) {
					ReceiverLambda receiverLambda = new ReceiverLambda((byte) 28, SuspendFunction14, markerState, SuspendFunction13, false);
					composerImpl.updateRememberedValue(receiverLambda);
					cachedCallback = receiverLambda;
				}
				// dirtyAll >> 21 & 0x380 moves SuspendFunction15 from group 9 to group 2.
				// dirtyHighAll << 9 & 0x1c00 moves function03 from the second word's group 0 to
				// group 3.
				ComposeHelper.markerOverlay(markerState, (Function1)cachedCallback, SuspendFunction15, function03, null, composerImpl, dirtyAll >> 21 & 0x380 | dirtyHighAll << 9 & 0x1c00);
				composerImpl.endReplaceGroup();
			}
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlayerSettingsStore restart0 = playerSettingsStore;
			final PlaybackInfo restart1 = playbackInfo;
			final PlaybackState restart2 = playbackState;
			final Function1 restart3 = SuspendFunction12;
			final Function1 restart4 = SuspendFunction13;
			final int restart5 = orientation;
			final Function0 restart6 = function0;
			final Function0 restart7 = function02;
			final Function1 restart8 = SuspendFunction14;
			final Function1 restart9 = SuspendFunction15;
			final Function0 restart10 = function03;
			final int restart11 = n2;
			final int restart12 = n3;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerBody(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart11 | 1), RecomposeScopeImplKt.updateChangedFlags(restart12)); return Unit.INSTANCE; });
		}
	}

// member PlayerScreen (from UiHelpers): an app member that no reached code calls (it creates ComposeRecomposeLambda kinds moved here, or calls a member moved here)
	public static final void PlayerScreen(PlayerSettingsStore playerSettingsStore, ControlsInfo controlsInfo, Scope scope, PlayerUiState p3, PlaybackInfo playbackInfo, PlaybackState playbackState, Function1 SuspendFunction12, Function0 function0, Function0 function02, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-2091798229);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(playerSettingsStore) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(scope) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(p3) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= ((n & 0x8000) == 0 ? composerImpl.changed(playbackInfo) : composerImpl.changedInstance(playbackInfo)) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= ((n & 0x40000) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 131072 : 65536;
		}
		if ((0x180000 & n) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 1048576 : 524288;
		}
		if ((0xc00000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 8388608 : 4194304;
		}
		if ((n & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 67108864 : 33554432;
		}
		int modifierBits = n & 0x30000000;
		Modifier base = Modifier.Companion;
		if (modifierBits == 0) {
			dirty |= composerImpl.changed(base) ? 536870912 : 268435456;
		}
		if (((dirty & 0x12492493) != 306783378 || !composerImpl.getSkipping())) {
			Modifier fillModifier = SizeKt.fillMaxSize(base, 1.0F);
			Object cachedSource = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			InteractionSource interactionSource = (InteractionSource)(cachedSource == empty ? ComposeNodeHelper.rememberInteractionSource(composerImpl) : cachedSource);
			// stateBits == 131072 means playbackState (group 5) compared true; with 0x40000 set,
			// the h result decides instead. Every remembered callback below that captures
			// playbackState repeats this test, together with the groups of the other values it
			// captures.
			int stateBits = dirty & 0x70000;
			int stateChanged = stateBits != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1;
			int callbackBits = dirty & 0x380000;
			int clickChanged = (callbackBits == 1048576 ? 1 : 0) | stateChanged;
			Object cachedClick = composerImpl.rememberedValue();
			if (clickChanged != 0 || cachedClick == empty) {
				cachedClick = new ClickCallback(playbackState, SuspendFunction12, (byte) 0);
				composerImpl.updateRememberedValue(cachedClick);
			}
			Modifier clickModifier = ComposeRecomposeHelper.clickableWithSource(fillModifier, interactionSource, null, false, null, (Function0)cachedClick, 28);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer compositeKey = hashCode;
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			int shifted15 = dirty >> 15;
			int controlsBits;
			// PlayerLayout takes playbackState first, so group 5 lands in group 0 via >> 15.
			// controlsInfo stays in group 1, settings moves from group 0 to group 2, function0
			// goes from group 7 to 4, and SuspendFunction12 from group 6 to 5.
			PlayerLayout(playbackState, controlsInfo, playerSettingsStore, p3, function0, SuspendFunction12, composerImpl,
					shifted15 & 0xe | (controlsBits = dirty & 0x70) | dirty << 6 & 0x380 | dirty & 0x1c00 | dirty >> 9 & 0xe000 | dirty >> 3 & 0x70000);
			// The weight-1 spacer takes the remaining height, pushing the overlay below to the
			// bottom of the column.
			ChromeHolder.spacer(composerImpl, new WeightElement(1.0F, true));
			int changed1 = (callbackBits == 1048576 ? 1 : 0) | (stateBits != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1)
					| (controlsBits == 32 ? 1 : 0);
			Object cached1 = composerImpl.rememberedValue();
			if (changed1 != 0 || cached1 == empty) {
				cached1 = new ScreenLambda(SuspendFunction12, playbackState, controlsInfo, (byte) 0);
				composerImpl.updateRememberedValue(cached1);
			}
			Function0 onSeekBarPositionChange = (Function0)cached1;
			int changed2 = (callbackBits == 1048576 ? 1 : 0) | (stateBits != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1)
					| ((dirty & 0x380) == 256 ? 1 : 0);
			Object cached2 = composerImpl.rememberedValue();
			if (changed2 != 0 || cached2 == empty) {
				cached2 = new ScreenLambda2(SuspendFunction12, playbackState, scope, (byte) 0);
				composerImpl.updateRememberedValue(cached2);
			}
			Function1 onSeek = (Function1)cached2;
			int changed3 = (callbackBits == 1048576 ? 1 : 0) | (controlsBits == 32 ? 1 : 0);
			Object cached3 = composerImpl.rememberedValue();
			if (changed3 != 0 || cached3 == empty) {
				cached3 = new ControlsCallback(SuspendFunction12, controlsInfo, (byte) 3);
				composerImpl.updateRememberedValue(cached3);
			}
			Function0 onDragEndListener = (Function0)cached3;
			int changed4 = (callbackBits == 1048576 ? 1 : 0) | (controlsBits == 32 ? 1 : 0);
			Object cached4 = composerImpl.rememberedValue();
			if (changed4 != 0 || cached4 == empty) {
				cached4 = new ControlsCallback(SuspendFunction12, controlsInfo, (byte) 4);
				composerImpl.updateRememberedValue(cached4);
			}
			Function0 onSeekBarStartTouchTracking = (Function0)cached4;
			int callbackChanged = callbackBits == 1048576 ? 1 : 0;
			int changed5 = (stateBits != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1) | callbackChanged | (controlsBits == 32 ? 1 : 0);
			Object cached5 = composerImpl.rememberedValue();
			if (changed5 != 0 || cached5 == empty) {
				cached5 = new ScreenLambda(SuspendFunction12, playbackState, controlsInfo, (byte) 1);
				composerImpl.updateRememberedValue(cached5);
			}
			Function0 onSkipBackward = (Function0)cached5;
			int changed6 = (callbackBits == 1048576 ? 1 : 0) | (stateBits != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1)
					| (controlsBits == 32 ? 1 : 0);
			Object cached6 = composerImpl.rememberedValue();
			if (changed6 != 0 || cached6 == empty) {
				cached6 = new ScreenLambda(SuspendFunction12, playbackState, controlsInfo, (byte) 2);
				composerImpl.updateRememberedValue(cached6);
			}
			Function0 onSkipForward = (Function0)cached6;
			int changed7 = controlsBits == 32 ? 1 : 0;
			Object cached7 = composerImpl.rememberedValue();
			if (changed7 != 0 || cached7 == empty) {
				cached7 = new ScreenLambda3(controlsInfo, (byte) 0);
				composerImpl.updateRememberedValue(cached7);
			}
			Function0 onNavigateNext = (Function0)cached7;
			int callbackChanged2 = callbackBits == 1048576 ? 1 : 0;
			int changed8 = (stateBits != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1) | callbackChanged2
					| ((0xe000000 & dirty) == 67108864 ? 1 : 0);
			Object cached8 = composerImpl.rememberedValue();
			if (changed8 != 0 || cached8 == empty) {
				cached8 = new ScreenLambda4(SuspendFunction12, playbackState, function02, (byte) 0);
				composerImpl.updateRememberedValue(cached8);
			}
			Function0 onConnectionLimitResolved = (Function0)cached8;
			int changed9 = (callbackBits == 1048576 ? 1 : 0) | (controlsBits == 32 ? 1 : 0);
			Object cached9 = composerImpl.rememberedValue();
			if (changed9 != 0 || cached9 == empty) {
				cached9 = new ControlsCallback(SuspendFunction12, controlsInfo, (byte) 5);
				composerImpl.updateRememberedValue(cached9);
			}
			Function0 onClickForward = (Function0)cached9;
			int changed10 = (controlsBits == 32 ? 1 : 0) | (callbackBits == 1048576 ? 1 : 0);
			Object cached10 = composerImpl.rememberedValue();
			if (changed10 != 0 || cached10 == empty) {
				cached10 = new ControlsCallback(SuspendFunction12, controlsInfo, (byte) 0);
				composerImpl.updateRememberedValue(cached10);
			}
			Function0 onClickMarkIn = (Function0)cached10;
			int changed11 = (callbackBits == 1048576 ? 1 : 0) | (controlsBits == 32 ? 1 : 0);
			Object cached11 = composerImpl.rememberedValue();
			if (changed11 != 0 || cached11 == empty) {
				cached11 = new ControlsCallback(SuspendFunction12, controlsInfo, (byte) 1);
				composerImpl.updateRememberedValue(cached11);
			}
			Function0 onClickMarkOut = (Function0)cached11;
			int changed12 = (callbackBits == 1048576 ? 1 : 0) | (controlsBits == 32 ? 1 : 0);
			Object cached12 = composerImpl.rememberedValue();
			if (changed12 != 0 || cached12 == empty) {
				cached12 = new ControlsCallback(SuspendFunction12, controlsInfo, (byte) 2);
				composerImpl.updateRememberedValue(cached12);
			}
			Function0 onClickClearMarks = (Function0)cached12;
			int shifted3 = dirty << 3;
			// shifted15 & 0x7e brings playbackState and SuspendFunction12 to groups 0 and 1. << 3
			// puts controlsInfo and scope in groups 2 and 3, and playbackInfo stays in group 4
			// with 0x8000 choosing h. The freshly remembered callbacks carry no bits, so the
			// callee compares them.
			PlayerOverlayWrapper(playbackState, SuspendFunction12, controlsInfo, scope, playbackInfo, onSeekBarPositionChange, onSeek, onDragEndListener, onSeekBarStartTouchTracking, onSkipBackward, onSkipForward, onNavigateNext, onConnectionLimitResolved, onClickForward, onClickMarkIn, onClickMarkOut, onClickClearMarks, null, composerImpl,
					shifted15 & 0x7e | shifted3 & 0x380 | shifted3 & 0x1c00 | 0x8000 | dirty & 0xe000);
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlayerSettingsStore restart0 = playerSettingsStore;
			final ControlsInfo restart1 = controlsInfo;
			final Scope restart2 = scope;
			final PlayerUiState restart3 = p3;
			final PlaybackInfo restart4 = playbackInfo;
			final PlaybackState restart5 = playbackState;
			final Function1 restart6 = SuspendFunction12;
			final Function0 restart7 = function0;
			final Function0 restart8 = function02;
			final int restart9 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerScreen(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart9 | 1)); return Unit.INSTANCE; });
		}
	}

// R8's static singletons of composable lambdas hoisted into the class (from UiHelpers' static fields and initialiser); no file reads them
	public static final androidx.compose.runtime.internal.ComposableLambda fadeTransition;
	public static final androidx.compose.runtime.internal.ComposableLambda slideTransition;
	static {
		fadeTransition = ComposableLambdaKt.composableLambdaInstance(-1571120048, false, new LambdaStub1());
		slideTransition = ComposableLambdaKt.composableLambdaInstance(-1455401925, false, new ComposableContentFactory((byte) 3));
	}


// PlayerOverlayControls (from UiHelpers): no caller in the build
	public static final void PlayerOverlayControls(int orientation, PlaybackState playbackState, Function1 SuspendFunction12, ControlsInfo controlsInfo, Scope scope, PlaybackInfo lambda2, Function0 function0, Function1 SuspendFunction13, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Composer composeScope, int n, int n2) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(959925502);
		// Compose change-tracking bits for each parameter
		int dirty;
		// Parameter k owns bits 3k+1 to 3k+3, and bit 0 stands apart. A group is 4 when its
		// comparison returns true and 2 when it returns false. A group the caller already set in n
		// is kept and not compared again. For orientation (k = 0) the group is 2 or 4; for
		// playbackState (k = 1) it is 16 or 32.
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(orientation) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			// The top bit of a group (0x40 for playbackState) chooses h over f for that
			// comparison; callers set it to pick the mode.
			dirty |= ((n & 0x40) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= composerImpl.changed(scope) ? 16384 : 8192;
		}
		if ((n & 0x30000) == 0) {
			dirty |= ((n & 0x40000) == 0 ? composerImpl.changed(lambda2) : composerImpl.changedInstance(lambda2)) ? 131072 : 65536;
		}
		if ((n & 0x180000) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 1048576 : 524288;
		}
		if ((n & 0xc00000) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction13) ? 8388608 : 4194304;
		}
		if ((n & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 67108864 : 33554432;
		}
		if ((n & 0x30000000) == 0) {
			dirty |= composerImpl.changedInstance(function03) ? 536870912 : 268435456;
		}
		int dirtyHigh;
		if ((n2 & 6) == 0) {
			dirtyHigh = n2 | (composerImpl.changedInstance(function04) ? 4 : 2);
		} else {
			dirtyHigh = n2;
		}
		if ((n2 & 0x30) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function05) ? 32 : 16;
		}
		if ((n2 & 0x180) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function06) ? 256 : 128;
		}
		if ((n2 & 0xc00) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function07) ? 2048 : 1024;
		}
		if ((n2 & 0x6000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function08) ? 16384 : 8192;
		}
		if ((n2 & 0x30000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function09) ? 131072 : 65536;
		}
		if ((n2 & 0x180000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function010) ? 1048576 : 524288;
		}
		if ((n2 & 0xc00000) == 0) {
			dirtyHigh |= composerImpl.changedInstance(function011) ? 8388608 : 4194304;
		}
		// The caller can pre-set 0x6000000 in n2 for the trailing modifier group.
		// PlayerOverlayWrapper always does, so Modifier.Companion is not compared on that
		// path.
		int dirtyFull = (n2 & 0x6000000) == 0 ? dirtyHigh | (composerImpl.changed(Modifier.Companion) ? 67108864 : 33554432) : dirtyHigh;
		// The body is skipped only when bit 0 is clear and the low bit of every group is set. That
		// means each group holds 2 or a caller-set value with its low bit on. 0x12492493 selects
		// bit 0 plus bits 1, 4, 7 … 28, and 306783378 is the same mask without bit 0. The second
		// word is checked the same way.
		if (((0x12492493 & dirty) != 306783378 || (dirtyFull & 0x2492493) != 38347922 || !composerImpl.getSkipping())) {
			String description = StringResources_androidKt.stringResource(R.string.player_overlay_controls_description, composerImpl, 0);
			boolean playbackStateChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(playbackState);
			Object cachedState = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The remembered state is rebuilt when playbackState's group reads 32, or when the
			// 0x40 mode bit is set and h(playbackState) returns true. It is also rebuilt when the
			// slot still holds the EMPTY marker.
			if (playbackStateChanged || cachedState == empty) {
				cachedState = SnapshotStateKt.mutableStateOf(playbackState, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedState);
			}
			MutableState stateFlow = (MutableState)cachedState;
			Object cachedFlag = composerImpl.rememberedValue();
			if (cachedFlag == empty) {
				cachedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedFlag);
			}
			MutableState flagState = (MutableState)cachedFlag;
			Object cachedOtherFlag = composerImpl.rememberedValue();
			if (cachedOtherFlag == empty) {
				cachedOtherFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composerImpl.updateRememberedValue(cachedOtherFlag);
			}
			MutableState otherFlagState = (MutableState)cachedOtherFlag;
			Object cachedPosition = composerImpl.rememberedValue();
			if (cachedPosition == empty) {
				cachedPosition = SnapshotLongStateKt.mutableLongStateOf(0L);
				composerImpl.updateRememberedValue(cachedPosition);
			}
			MutableLongState positionState = (MutableLongState)cachedPosition;
			// The controls are hidden while the remembered state is PlaybackLoading, and the exit
			// transition is chosen from that same state.
			AnimatedVisibilityKt.AnimatedVisibility(!((PlaybackState)stateFlow.getValue() instanceof PlaybackLoading), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition((PlaybackState)stateFlow.getValue()), null,
				ComposableLambdaKt.rememberComposableLambda(1364255190, true, new ComposeRecomposeLambda(description, scope, controlsInfo, lambda2, function0, function07, function08, orientation, stateFlow, flagState, otherFlagState, positionState, SuspendFunction13, SuspendFunction12, function02, function03, function09, function010, function011, function04,
				function05, function06), composerImpl, 54), composerImpl, 196992, 18);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			// The stored block receives the original n and n2, not the computed dirty words.
			final int restart0 = orientation;
			final PlaybackState restart1 = playbackState;
			final Function1 restart2 = SuspendFunction12;
			final ControlsInfo restart3 = controlsInfo;
			final Scope restart4 = scope;
			final PlaybackInfo restart5 = lambda2;
			final Function0 restart6 = function0;
			final Function1 restart7 = SuspendFunction13;
			final Function0 restart8 = function02;
			final Function0 restart9 = function03;
			final Function0 restart10 = function04;
			final Function0 restart11 = function05;
			final Function0 restart12 = function06;
			final Function0 restart13 = function07;
			final Function0 restart14 = function08;
			final Function0 restart15 = function09;
			final Function0 restart16 = function010;
			final Function0 restart17 = function011;
			final int restart18 = n;
			final int restart19 = n2;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerOverlayControls(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restart11, restart12, restart13, restart14, restart15, restart16, restart17, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart18 | 1), RecomposeScopeImplKt.updateChangedFlags(restart19)); return Unit.INSTANCE; });
		}
	}
	

// PlayerOverlayWrapper (from UiHelpers): no caller in the build
	public static final void PlayerOverlayWrapper(PlaybackState playbackState, Function1 SuspendFunction12, ControlsInfo controlsInfo, Scope scope, PlaybackInfo playbackInfo, Function0 function0, Function1 SuspendFunction13, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Modifier modifier, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(1356761281);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (((n & 8) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(scope) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= ((0x8000 & n) == 0 ? composerImpl.changed(playbackInfo) : composerImpl.changedInstance(playbackInfo)) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 131072 : 65536;
		}
		if ((n & 0x180000) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction13) ? 1048576 : 524288;
		}
		if ((n & 0xc00000) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 8388608 : 4194304;
		}
		if ((n & 0x6000000) == 0) {
			dirty |= composerImpl.changedInstance(function03) ? 67108864 : 33554432;
		}
		if ((n & 0x30000000) == 0) {
			dirty |= composerImpl.changedInstance(function04) ? 536870912 : 268435456;
		}
		// The second word is built without consulting n, so each of these seven lambdas is always
		// compared. 0xc00000 pre-sets group 7, the modifier, to a skippable value.
		int dirtyHigh = (composerImpl.changedInstance(function05) ? 4 : 2) | (composerImpl.changedInstance(function06) ? 32 : 16) | (!composerImpl.changedInstance(function07) ? 128 : 256) | (composerImpl.changedInstance(function08) ? 2048 : 1024)
				| (composerImpl.changedInstance(function09) ? 16384 : 8192) | (composerImpl.changedInstance(function010) ? 131072 : 65536) | (composerImpl.changedInstance(function011) ? 1048576 : 524288) | 0xc00000;
		Modifier resultModifier;
		if (((dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x492493) != 4793490 || !composerImpl.getSkipping())) {
			int orientation = ((Configuration)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
			// Shifting by 3 moves each group one slot up, because PlayerOverlayControls takes
			// orientation as its first parameter. playbackState sits in 0xe here and lands in 0x70
			// there. function04 is group 9 here (bits 28 to 30) and group 0 of the second word
			// there, hence dirty >> 27 & 0xe.
			int shifted = dirty << 3;
			int shiftedHigh = dirtyHigh << 3;
			// 0x40000 forces the h comparison for playbackInfo in the callee. 0x6000000 in the
			// second word pre-fills its modifier group, so that group is never compared.
			PlayerOverlayControls(orientation, playbackState, SuspendFunction12, controlsInfo, scope, playbackInfo, function0, SuspendFunction13, function02, function03, function04, function05, function06, function07, function08, function09, function010, function011, composerImpl,
					shifted & 0xfff0 | 0x40000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000
					| shifted & 0x70000000,
					shiftedHigh & 0x1c00000 | (shiftedHigh & 0x380 | (dirty >> 27 & 0xe | shiftedHigh & 0x70) | shiftedHigh & 0x1c00 | 0xe000 & shiftedHigh
					| shiftedHigh & 0x70000 | shiftedHigh & 0x380000) | 0x6000000);
			resultModifier = Modifier.Companion;
		} else {
			composerImpl.skipToGroupEnd();
			resultModifier = modifier;
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlaybackState restart0 = playbackState;
			final Function1 restart1 = SuspendFunction12;
			final ControlsInfo restart2 = controlsInfo;
			final Scope restart3 = scope;
			final PlaybackInfo restart4 = playbackInfo;
			final Function0 restart5 = function0;
			final Function1 restart6 = SuspendFunction13;
			final Function0 restart7 = function02;
			final Function0 restart8 = function03;
			final Function0 restart9 = function04;
			final Function0 restart10 = function05;
			final Function0 restart11 = function06;
			final Function0 restart12 = function07;
			final Function0 restart13 = function08;
			final Function0 restart14 = function09;
			final Function0 restart15 = function010;
			final Function0 restart16 = function011;
			final Modifier restart17 = resultModifier;
			final int restart18 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerOverlayWrapper(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restart11, restart12, restart13, restart14, restart15, restart16, restart17, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart18 | 1)); return Unit.INSTANCE; });
		}
	}
	

// DeleteAccountDialog (from UiHelpers): no caller in the build
	public static final void DeleteAccountDialog(ChannelHolder channelHolder, ScreenHolder screenHolder, BooleanHolder booleanHolder, Composer scope, int i) {
		Composer composerImpl = (Composer)scope;
		composerImpl.startRestartGroup(-894469737);
		// Here n is never consulted per group, so all three arguments are always compared.
		int dirty = (composerImpl.changedInstance(channelHolder) ? 4 : 2) | i | (composerImpl.changedInstance(screenHolder) ? 32 : 16) | (composerImpl.changedInstance(booleanHolder) ? 256 : 128);
		if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
			// dirty << 3 & 0x1c00 moves booleanHolder from group 2 (bits 7 to 9) to group 3 (bits
			// 10 to 12), its position in the alertDialog call. 0x6000 pre-sets the next group.
			AlertDialogHelper.alertDialog(null, null, StringResources_androidKt.stringResource(R.string.account_settings_delete_account_title, composerImpl, 0), booleanHolder, ComposableLambdaKt.rememberComposableLambda(-1270394617, true, new ContentLambda(screenHolder, channelHolder, (byte) 6), composerImpl, 54), composerImpl, dirty << 3 & 0x1c00 | 0x6000, 3);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final ChannelHolder restart0 = channelHolder;
			final ScreenHolder restart1 = screenHolder;
			final BooleanHolder restart2 = booleanHolder;
			final int restart3 = i;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { DeleteAccountDialog(restart0, restart1, restart2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart3 | 1)); return Unit.INSTANCE; });
		}
	}
	

// updateOverlayState (from UiHelpers): no caller in the build
	public static final void updateOverlayState(PlayerSettingsStore playerSettingsStore, CoroutineScope coroutineScope, MutableState jobState, MutableState overlayState, PlaybackState playbackState, boolean bl) {
		// Does nothing unless autoHide is on or the new state is PlaybackLoading. The pending job
		// is cancelled first, so jobState holds at most one hide task.
		if (playerSettingsStore.autoHide || playbackState instanceof PlaybackLoading) {
			Job cancelable = (Job)jobState.getValue();
			if (cancelable != null) {
				cancelable.cancel(null);
			}
			if (playbackState instanceof PlaybackLoading) {
				// A loading state is stored with the inverse of bl, and no hide task is started
				// for it.
				overlayState.setValue(new PlaybackLoading(!bl));
			} else {
				overlayState.setValue(playbackState);
				jobState.setValue(BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideOverlayTask(bl, overlayState, null, (byte) 4)));
			}
		}
	}
	

// ProgramInfoSheet (from UiHelpers): no caller in the build
	public static final void ProgramInfoSheet(ProgramBase programBase, Function0 function0, Modifier modifier, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-1935637478);
		// 0x180 pre-sets group 2, so the modifier is never compared.
		int dirty = n | (composerImpl.changedInstance(programBase) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | 0x180;
		Modifier resultModifier;
		if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
			Object empty = Composer.Companion.getEmpty();
			CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composerImpl, 0, 1);
			SheetState sheetState = BottomSheets.rememberSheetState(6, 6, composerImpl);
			String description = StringResources_androidKt.stringResource(R.string.details_more_information_bottom_sheet_description, composerImpl, 0);
			// The dismiss lambda captures scope, sheetState and function0, and (dirty & 0x70) ==
			// 32 is function0's group reading true.
			boolean changed = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState) | (dirty & 0x70) == 32;
			Object cachedDismiss = composerImpl.rememberedValue();
			if (changed || cachedDismiss == empty) {
				cachedDismiss = new ProgramSheetLambda(scope, sheetState, function0, (byte) 2);
				composerImpl.updateRememberedValue(cachedDismiss);
			}
			Function0 onDismissState = (Function0)cachedDismiss;
			WeakHashMap insetsCache = WindowInsetsCache.cache;
			ThemeColors colors = ThemeAccess.current(composerImpl).colors;
			BottomSheets.modalBottomSheet(onDismissState, null, sheetState, null, 0L, 0L, null, 0L, new ComposeAlpha(colors, 32), null, ComposableLambdaKt.rememberComposableLambda(1249330982, true, new ContentLambda(programBase, description), composerImpl, 54),
					composerImpl, 0, 762);
			resultModifier = Modifier.Companion;
		} else {
			composerImpl.skipToGroupEnd();
			resultModifier = modifier;
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final ProgramBase restart0 = programBase;
			final Function0 restart1 = function0;
			final Modifier restart2 = resultModifier;
			final int restart3 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { ProgramInfoSheet(restart0, restart1, restart2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart3 | 1)); return Unit.INSTANCE; });
		}
	}
	

// ProgramDetailsContent (from UiHelpers): no caller in the build
	public static final void ProgramDetailsContent(int n, Composer composeScope, Modifier modifier, ProgramBase programBase) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-488613141);
		int dirty = n | (composerImpl.changedInstance(programBase) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
		if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
			// Each section below is emitted only when its text is non-empty or its list has items.
			// The outer column is padded 16 at the sides and bottom, with 16 between sections.
			WindowInsets insets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerImpl, 6);
			Modifier columnModifier = PaddingModifier.padding(WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), 1.0F), insets), 16.0F, 0.0F, 16.0F, 16.0F, 2);
			SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 0));
			Alignment.Horizontal start = Alignment.Companion.getStart();
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeUpdater.set(composerImpl, setLocalMap, localMap);
			Integer compositeKey = hashCode;
			Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeUpdater.set(composerImpl, setCompositeKey, compositeKey);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeUpdater.set(composerImpl, setModifier, materialized);
			MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 0)), start, composerImpl, 6);
			int titleHash = composerImpl.getCompoundKeyHash();
			CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier base = Modifier.Companion;
			Modifier titleModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, setMeasurePolicy, titlePolicy);
			ComposeUpdater.set(composerImpl, setLocalMap, titleLocalMap);
			ComposeUpdater.set(composerImpl, setCompositeKey, titleHash);
			ComposeUpdater.set(composerImpl, setModifier, titleModifier);
			if (programBase.getTitle().length() > 0) {
				composerImpl.startReplaceGroup(1770580305);
				Texts.text(programBase.getTitle(), null, ColorDefaults.textPrimary, ((AppTypography)composerImpl.consume(TypographyLocals.local)).titleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2034);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1770759051);
				composerImpl.endReplaceGroup();
			}
			if (programBase.getSubtitle().length() > 0) {
				composerImpl.startReplaceGroup(1770814789);
				Texts.text(programBase.getSubtitle(), null, ColorDefaults.textSecondary, ((AppTypography)composerImpl.consume(TypographyLocals.local)).bodyStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2034);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1771005067);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
			if (!programBase.getBadges().isEmpty()) {
				composerImpl.startReplaceGroup(1704333581);
				YieldHelpers.chipRow(6, composerImpl, PaddingModifier.padding(base, 0.0F, 8.0F, 1), programBase.getBadges());
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1704506561);
				composerImpl.endReplaceGroup();
			}
			MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 0)), start, composerImpl, 6);
			int infoHash = composerImpl.getCompoundKeyHash();
			CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier infoModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, setMeasurePolicy, infoPolicy);
			ComposeUpdater.set(composerImpl, setLocalMap, infoLocalMap);
			ComposeUpdater.set(composerImpl, setCompositeKey, infoHash);
			ComposeUpdater.set(composerImpl, setModifier, infoModifier);
			UiProgram.UiExpireTime expireTime;
			if (programBase instanceof UiProgram.UiExpireTime
					&& !(expireTime = (UiProgram.UiExpireTime)programBase).getExpirationTime().isEmpty()) {
				composerImpl.startReplaceGroup(1407909575);
				InfoRows.infoLine(null, expireTime.getExpirationTime(), null, 0.0F, 0.0F, 0.0F, null, composerImpl, 0, 125);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1407983572);
				composerImpl.endReplaceGroup();
			}
			if (!programBase.getInfoItems().isEmpty()) {
				composerImpl.startReplaceGroup(1408038442);
				InfoRows.infoLine(null, programBase.getInfoItems(), null, 0.0F, 0.0F, 0.0F, null, composerImpl, 0, 125);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1408109556);
				composerImpl.endReplaceGroup();
			}
			UiProgram.UiRemainingTime remainingTime;
			if (programBase instanceof UiProgram.UiRemainingTime
					&& !(remainingTime = (UiProgram.UiRemainingTime)programBase).getRemainingTime().isEmpty()) {
				composerImpl.startReplaceGroup(1408208136);
				InfoRows.infoLine(null, remainingTime.getRemainingTime(), null, 0.0F, 0.0F, 0.0F, null, composerImpl, 0, 125);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1408281172);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
			if (!programBase.getExtraInfoItems().isEmpty()) {
				composerImpl.startReplaceGroup(1705124174);
				InfoRows.infoLine(null, programBase.getExtraInfoItems(), null, 4.0F, 0.0F, 0.0F, null, composerImpl, 3072, 117);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1705203937);
				composerImpl.endReplaceGroup();
			}
			if (programBase.getDescription().length() > 0) {
				composerImpl.startReplaceGroup(1705254777);
				StateFlowHelper.expandableText(null, programBase.getDescription(), 0, 0, null, composerImpl, 0);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1705323969);
				composerImpl.endReplaceGroup();
			}
			if (!programBase.getCreditItems().isEmpty()) {
				composerImpl.startReplaceGroup(1705375894);
				TagHelpers.tagGroup(null, programBase.getCreditItems(), null, composerImpl, 0);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1705447969);
				composerImpl.endReplaceGroup();
			}
			if (programBase instanceof VodProgram) {
				VodProgram vodProgram = (VodProgram)programBase;
				List entries = vodProgram.entries;
				if (!entries.isEmpty()) {
					composerImpl.startReplaceGroup(1705554485);
					PeopleSection.render(null, entries, vodProgram.entriesLabel, composerImpl, 0);
					composerImpl.endReplaceGroup();
				} else {
					composerImpl.startReplaceGroup(1705698945);
					composerImpl.endReplaceGroup();
				}
			} else {
				composerImpl.startReplaceGroup(1705698945);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final ProgramBase restart0 = programBase;
			final Modifier restart1 = modifier;
			final int restart2 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { ProgramDetailsContent(RecomposeScopeImplKt.updateChangedFlags(restart2 | 1), restartComposer, restart1, restart0); return Unit.INSTANCE; });
		}
	}
	

// PlayerSection (from UiHelpers): no caller in the build
	public static final void PlayerSection(PlayerSettingsStore playerSettingsStore, ControlsInfo controlsInfo, Scope scope, PlayerUiState p3, PlaybackInfo playbackInfo, PlaybackState playbackState, Function1 SuspendFunction12, Function0 function0, Function0 function02, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(229021673);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(playerSettingsStore) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changed(controlsInfo) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(scope) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(p3) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= ((0x8000 & n) == 0 ? composerImpl.changed(playbackInfo) : composerImpl.changedInstance(playbackInfo)) ? 16384 : 8192;
		}
		if ((0x30000 & n) == 0) {
			dirty |= ((n & 0x40000) == 0 ? composerImpl.changed(playbackState) : composerImpl.changedInstance(playbackState)) ? 131072 : 65536;
		}
		if ((0x180000 & n) == 0) {
			dirty |= composerImpl.changedInstance(SuspendFunction12) ? 1048576 : 524288;
		}
		if ((0xc00000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 8388608 : 4194304;
		}
		if ((0x6000000 & n) == 0) {
			dirty |= composerImpl.changedInstance(function02) ? 67108864 : 33554432;
		}
		int modifierBits = 0x30000000 & n;
		Modifier base = Modifier.Companion;
		if (modifierBits == 0) {
			dirty |= composerImpl.changed(base) ? 536870912 : 268435456;
		}
		if (((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping())) {
			Modifier fillModifier = SizeKt.fillMaxSize(base, 1.0F);
			Object cachedSource = composerImpl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			InteractionSource interactionSource = (InteractionSource)(cachedSource == empty ? ComposeNodeHelper.rememberInteractionSource(composerImpl) : cachedSource);
			int clickChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0)
					| ((0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(playbackState)) ? 0 : 1);
			Object cachedClick = composerImpl.rememberedValue();
			if (clickChanged != 0 || cachedClick == empty) {
				cachedClick = new ClickCallback(playbackState, SuspendFunction12, (byte) 1);
				composerImpl.updateRememberedValue(cachedClick);
			}
			Modifier clickModifier = ComposeRecomposeHelper.clickableWithSource(fillModifier, interactionSource, null, false, null, (Function0)cachedClick, 28);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer compositeKey = hashCode;
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			AnimatedVisibilityKt.AnimatedVisibility(!(playbackState instanceof PlaybackLoading), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition(playbackState), null,
					ComposableLambdaKt.rememberComposableLambda(2018624711, true, new PlayerSectionContent(playbackState, controlsInfo, playerSettingsStore, p3, function0, SuspendFunction12, scope, playbackInfo, function02), composerImpl, 54), composerImpl, 196992, 18);
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlayerSettingsStore restart0 = playerSettingsStore;
			final ControlsInfo restart1 = controlsInfo;
			final Scope restart2 = scope;
			final PlayerUiState restart3 = p3;
			final PlaybackInfo restart4 = playbackInfo;
			final PlaybackState restart5 = playbackState;
			final Function1 restart6 = SuspendFunction12;
			final Function0 restart7 = function0;
			final Function0 restart8 = function02;
			final int restart9 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PlayerSection(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart9 | 1)); return Unit.INSTANCE; });
		}
	}
	

// PortraitCard (from UiHelpers): no caller in the build
	public static final void PortraitCard(Modifier modifier, String string, String string2, boolean bl, Function0 function0, Composer composeScope, int n) {
		String caption = string2;
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(-1908411028);
		int dirty;
		if ((n & 6) == 0) {
			dirty = (composerImpl.changed(modifier) ? 4 : 2) | n;
		} else {
			dirty = n;
		}
		if ((n & 0x30) == 0) {
			dirty |= composerImpl.changed(string) ? 32 : 16;
		}
		if ((n & 0x180) == 0) {
			dirty |= composerImpl.changed(string2) ? 256 : 128;
		}
		if ((n & 0xc00) == 0) {
			dirty |= composerImpl.changed(bl) ? 2048 : 1024;
		}
		if ((n & 0x6000) == 0) {
			dirty |= composerImpl.changedInstance(function0) ? 16384 : 8192;
		}
		if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
			int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
			Object cachedClick = composerImpl.rememberedValue();
			if (clickChanged != 0 || cachedClick == Composer.Companion.getEmpty()) {
				cachedClick = new ClickLambda(function0, (byte) 22);
				composerImpl.updateRememberedValue(cachedClick);
			}
			Modifier cardModifier = TestTagKt.testTag(Clickables.clickable(modifier, false, null, (Function0)cachedClick, 15), "TEST_TAG_SMALL_PORTRAIT_IN_LANDSCAPE_CARD");
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.getInserting();
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeUpdater.set(composerImpl, setLocalMap, localMap);
			Integer compositeKey = hashCode;
			Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeUpdater.set(composerImpl, setCompositeKey, compositeKey);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeUpdater.set(composerImpl, setModifier, materialized);
			Modifier base = Modifier.Companion;
			Modifier imageBoxModifier = ClipHelper.clip(SizeKt.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(8.0F));
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int boxHash = composerImpl.getCompoundKeyHash();
			CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, imageBoxModifier);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(factory);
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
			ComposeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
			ComposeUpdater.set(composerImpl, setCompositeKey, boxHash);
			ComposeUpdater.set(composerImpl, setModifier, boxMaterialized);
			// The image box is 16:9 (1.7777778) with rounding of 8. The logo takes 40% of the
			// width at aspect ratio 0.75.
			DubHelper.posterImage(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 1.0F), 1.7777778F, false), string, 0, 2.0F, null, null, null, composerImpl, dirty & 0x70 | 0xc06, 244);
			Modifier logoModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 0.4F), 0.75F, false);
			BoxAlign imageAlignment = SettingsStore.imageAlignment;
			ComposeModifiers.logoImage(string, BoxScopeInstance.INSTANCE.align(logoModifier, imageAlignment), null, null, composerImpl, dirty >> 3 & 0xe, 28);
			composerImpl.endNode();
			// The caption is shown only when string2 is non-null and bl is true.
			if (string2 == null || !bl) {
				caption = null;
			}
			if (caption == null) {
				composerImpl.startReplaceGroup(1902273001);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(1902273002);
				Modifier captionModifier = PaddingModifier.padding(SizeModifier.widthIn(base, 0.0F, 176.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
				androidx.compose.ui.text.TextStyle captionStyle = ((AppTypography)composerImpl.consume(TypographyLocals.local)).captionStyle;
				Texts.text(caption, captionModifier, ColorDefaults.textTertiary, captionStyle, 0L, 0, 2, 1, 0, null, null, composerImpl, 14155776, 1840);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final Modifier restart0 = modifier;
			final String restart1 = string;
			final String restart2 = string2;
			final boolean restart3 = bl;
			final Function0 restart4 = function0;
			final int restart5 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { PortraitCard(restart0, restart1, restart2, restart3, restart4, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart5 | 1)); return Unit.INSTANCE; });
		}
	}
	

// SettingsDialogs (from UiHelpers): no caller in the build
	public static final void SettingsDialogs(PlaybackState playbackState, Scope scope, ControlsInfo controlsInfo, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, boolean bl, long l, Composer composeScope, int n) {
		Composer composerImpl = (Composer)composeScope;
		composerImpl.startRestartGroup(242639863);
		int dirty = n | (composerImpl.changed(playbackState) ? 4 : 2) | (composerImpl.changed(scope) ? 32 : 16) | (composerImpl.changed(controlsInfo) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024)
				| (composerImpl.changedInstance(function02) ? 16384 : 8192) | (composerImpl.changedInstance(function03) ? 131072 : 65536) | (composerImpl.changedInstance(function04) ? 1048576 : 524288)
				| (composerImpl.changedInstance(function05) ? 8388608 : 4194304) | (composerImpl.changedInstance(function06) ? 67108864 : 33554432)
				| (composerImpl.changed(bl) ? 536870912 : 268435456);
		// The long gets its own word, 4 when e(l) returns true and 2 otherwise; only 2 allows
		// skipping. None of the groups in this method consult n.
		int dirtyHigh = !composerImpl.changed(l) ? 2 : 4;
		if (((dirty & 0x12492493) != 306783378 || (dirtyHigh & 3) != 2 || !composerImpl.getSkipping())) {
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(SettingsStore.boxAlignmentOverlay, false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer compositeKey = hashCode;
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
			ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
			// Settings are visible only in PlaybackReadyState and details only in
			// PlaybackDetailsState, so at most one is targeted as visible. Each uses an exit
			// transition chosen from the current state.
			AnimatedVisibilityKt.AnimatedVisibility(playbackState.equals(PlaybackReadyState.INSTANCE), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition(playbackState), null,
					ComposableLambdaKt.rememberComposableLambda(-752473131, true, new SettingsContent(controlsInfo, function0, function02, function03, function04, function05, function06), composerImpl, 54), composerImpl, 196992, 18);
			AnimatedVisibilityKt.AnimatedVisibility(playbackState.equals(PlaybackDetailsState.INSTANCE), null, CoroutineLauncher.enterTransition(), CoroutineLauncher.exitTransition(playbackState), null, ComposableLambdaKt.rememberComposableLambda(1919201868, true, new DetailsContent(playbackState, scope, bl, l), composerImpl, 54),
					composerImpl, 196992, 18);
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
		if (scopeUpdate != null) {
			final PlaybackState restart0 = playbackState;
			final Scope restart1 = scope;
			final ControlsInfo restart2 = controlsInfo;
			final Function0 restart3 = function0;
			final Function0 restart4 = function02;
			final Function0 restart5 = function03;
			final Function0 restart6 = function04;
			final Function0 restart7 = function05;
			final Function0 restart8 = function06;
			final boolean restart9 = bl;
			final long restart10 = l;
			final int restart11 = n;
			scopeUpdate.updateScope((restartComposer, restartForce) -> { SettingsDialogs(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart11 | 1)); return Unit.INSTANCE; });
		}
	}
	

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
		// The target's default types, wrapped in TypeWrapper, are paired by position with the
		// source's parameter constructors.
		Map map = MapsKt.toMap(CollectionsKt.zip(list1, list));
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

package unnamed;

public final class TypedKey implements KeyedTypeProvider {
  public final mi3 key;
  public final mi3 type;
  public final aj3 params;
  public final ub1 config;

  public TypedKey(mi3 key, aj3 params, mi3 type, ub1 config) {
    this.key = key;
    this.params = params;
    this.type = type;
    this.config = config;
  }

  @Override
  public final mi3 getKey() {
    return this.key;
  }

  @Override
  public final mi3 getType() {
    return this.type;
  }
}

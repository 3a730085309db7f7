/*
 * Builds a ParsedAddress from the owner's parse data on first request and caches it in
 * cachedAddress for later calls. Mode 0 builds it with the default IPv4 builder and any other mode
 * with the IPv6 one. Calling initialize first builds primary and secondary addresses and their
 * span; after that, resolve builds an address bounded by those two.
 */
package unnamed;

import inet.ipaddr.IncompatibleAddressException;

public final class LazyResolver extends CachedAddressProvider {
   public final byte mode;
   public final AddressParseResult owner;
   public final AddressParseResult context;
   public ParsedSegments key;
   public ParsedSegments primaryKey;
   public ParsedSegments secondaryKey;
   public AddressSpan combinedKey;
   public ParsedAddress primaryResolver;
   public ParsedAddress secondaryResolver;
   public IncompatibleAddressException errorOne;
   public IncompatibleAddressException errorTwo;
   public IncompatibleAddressException errorThree;

   public LazyResolver(AddressParseResult owner, byte mode) {
      super();
      this.mode = mode;
      this.owner = owner;
      this.context = owner;
   }

   @Override
   public final ParsedAddress resolve() {
      ParsedAddress resolved = this.cachedAddress;
      if (resolved == null) {
         // Until initialize sets combinedKey, a single address is built from key and the owner's
         // qualifier.
         if (this.combinedKey == null) {
            resolved = this.getResolver().createAddress(this.key, this.context.parseData.text, this.context.qualifier);
            this.cachedAddress = resolved;
         } else {
            resolved = this.getResolver().createAddressInRange(this.key, this.context.parseData.text, this.context.qualifier, this.primaryResolver, this.secondaryResolver);
            this.cachedAddress = resolved;
         }
      }

      return resolved;
   }

   public final void initialize() {
      this.primaryResolver = this.getResolver().createAddress(this.primaryKey, this.context.parseData.text, null);
      // Without a secondary key, both ends are the primary address, so the range is one address
      // wide.
      this.secondaryResolver = this.secondaryKey != null
         ? this.getResolver().createAddress(this.secondaryKey, this.context.parseData.text, null)
         : this.primaryResolver;
      this.combinedKey = this.primaryResolver.spanTo(this.secondaryResolver);
   }

   public final AddressBuilder getResolver() {
      AddressBuilder resolver;
      // Any mode other than 0 picks the IPv6 builder.
      switch(this.mode) {
         case 0:
            resolver = (Ipv4AddressBuilder) ParsedAddress.defaultIpv4Network().addressBuilder;
            break;
         default:
            resolver = (Ipv6AddressBuilder) ParsedAddress.defaultIpv6Network().addressBuilder;
      }

      return resolver;
   }
}

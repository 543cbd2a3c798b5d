// Stand-in for tiktok's data-store monitor: handed to each store ProtoStores makes; the code calls no member.
package unnamed;

public interface StoreMonitor {}

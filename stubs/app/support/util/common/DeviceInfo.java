// Stands in for the invented name app.support.util.common.DeviceInfo: the ROM name and version as
// blankj utilcode's RomUtils reports them.
package app.support.util.common;

import com.blankj.utilcode.util.RomUtils;

public final class DeviceInfo {
    public final String romName;
    public final String romVersion;

    private DeviceInfo(RomUtils.RomInfo romInfo) {
        this.romName = romInfo.getName();
        this.romVersion = romInfo.getVersion();
    }

    public static DeviceInfo get() {
        return new DeviceInfo(RomUtils.getRomInfo());
    }
}

#!/bin/sh
# Builds the mod, rides through the stand-in launcher and checks the last tick of each ride
log=$(mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath 2>&1) || { echo "$log"; exit 1; }
passed=0 failed=0
check() {
    expected=$1; shift
    last=$(java -cp "target/classes:$(cat target/classpath)" cpw.mods.modlauncher.Launcher "$@" 2>&1 | tail -n 1)
    if [ "$last" = "$expected" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL $*: $last"; fi
}
# The horse rears at random on the first tick (Random(0)).
check "yaw=0.0 speed=0.300 forward=1 jump=0.00 rearing=true" w
check "yaw=10.0 speed=0.029 forward=1 jump=0.00 rearing=false" w r w w wd
check "yaw=0.0 speed=0.073 forward=-1 jump=0.70 rearing=false" r s s s s s s s s s sj
check "yaw=0.0 speed=0.300 forward=1 jump=0.00 rearing=false" r w r w
check "yaw=0.0 speed=0.000 forward=-1 jump=0.00 rearing=false" r
echo "$passed passed, $failed failed"
[ $failed = 0 ]

#!/usr/bin/env bash
# Starts the app under Robolectric as a phone would: the backend stand-in, the manifest's launcher
# (the splash), then the main screen. What the main screen shows goes to app/target/start/:
# screen.txt (its texts) and, where Robolectric's native graphics run (x86_64), screen.png.
set -euo pipefail
cd "$(dirname "$0")"
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
./build.sh -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${graphics[@]}" test
cat app/target/start/screen.txt

#!/usr/bin/env bash
# Starts the app on this machine: the stub results API, then MainActivity under Robolectric
# pointed at it; prints the first screen's texts and writes target/screenshots/start.png.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false

#!/bin/sh
# Starts the app: the stand-in backend from stubs/backend, then the launcher activity under Robolectric
# (tools/start/StartApp.kt). Prints the screens it opens and saves a picture of the last to target/start-screen.png.
set -e
cd "$(dirname "$0")"
sh tools/prepare.sh
mvn -B -q test-compile surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false

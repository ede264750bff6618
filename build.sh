#!/bin/sh
# Builds the app and runs the tests: ./build.sh (other Maven goals may be given instead of the default `test`).
set -e
cd "$(dirname "$0")"
sh tools/prepare.sh
[ $# -gt 0 ] || set -- test
mvn -B "$@"

#!/usr/bin/env bash
# One command from a clean checkout: system packages (Debian) when missing, then the Maven build and tests.
set -euo pipefail
cd "$(dirname "$0")/.."
tools/setup.sh
# not -q: keep Surefire's "Tests run: ..." summary in the log
exec mvn -B verify "$@"
